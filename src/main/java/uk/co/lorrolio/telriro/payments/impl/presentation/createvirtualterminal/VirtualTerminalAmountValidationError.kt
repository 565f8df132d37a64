/*
 * Ways an entered amount can fall outside the allowed payment range.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal

enum class VirtualTerminalAmountValidationError {
    BELOW_MIN,
    ABOVE_MAX,
}
