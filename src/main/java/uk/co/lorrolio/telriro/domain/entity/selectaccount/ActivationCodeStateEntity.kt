/*
 * Three activation code states held as a plain enum, with no data.
 */
package uk.co.lorrolio.telriro.domain.entity.selectaccount

enum class ActivationCodeStateEntity {
    NotAvailable,
    NotDispatched,
    Successful
}
