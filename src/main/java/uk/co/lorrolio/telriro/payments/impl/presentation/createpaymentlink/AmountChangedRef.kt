/*
 * Checks a newly entered amount against a fixed minimum of 0.01 and the loaded maximum, then
 * stores the amount, its validation error and whether the button is enabled in a single state
 * copy.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink

import java.math.BigDecimal

internal class AmountChangedRef (val _this: CreatePaymentLinkViewModel): (BigDecimal?) -> Unit {

    override fun invoke(p0: BigDecimal?) {
        var validationError: AmountValidationError? = null
        if (p0 != null) {
            // The comparison ignores scale, so 0.010 passes and 0.005 gives BELOW_MIN. A null
            // amount gets no error but still leaves the button disabled.
            if (p0 < BigDecimal("0.01")) {
                validationError = AmountValidationError.BELOW_MIN
            } else if (p0 > _this.currentState().maxAmountVal) {
                validationError = AmountValidationError.ABOVE_MAX
            }
        }
        _this.mutableState.value = _this.currentState().copy(
            enableButton = run {
                if (validationError != null) return@run false
                if (p0 != null) {
                    return@run true
                }
                return@run false
            },
            validationError = validationError,
            inputAmount = p0
        )
    }
}
