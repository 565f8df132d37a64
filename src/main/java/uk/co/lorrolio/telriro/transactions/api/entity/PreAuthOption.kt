/*
 * The four PreAuthOption values: collect or release, each plain or by payment link.
 */
package uk.co.lorrolio.telriro.transactions.api.entity

enum class PreAuthOption {
    COLLECT,
    RELEASE,
    COLLECT_PAYMENT_LINK,
    RELEASE_PAYMENT_LINK
}
