/*
 * A closed set of six payment link actions; ordinals follow declaration order.
 */
package uk.co.lorrolio.telriro.payments.impl.domain.entity

enum class PaymentLinkAction {
    SHARE, VOID, COLLECT, RELEASE, SHARE_QR_CODE, PAY
}
