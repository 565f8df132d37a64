/*
 * Two ways an amount can fail its limits: below the minimum or above the maximum.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation

enum class PreAuthValidationError {
    BELOW_MIN,
    ABOVE_MAX
}
