/*
 * Two reasons an amount is rejected: below a minimum or above a maximum.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink

enum class AmountValidationError {
    BELOW_MIN,
    ABOVE_MAX
}
