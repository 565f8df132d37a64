/*
 * Stores a newly entered amount on the view model's state after checking it against a minimum of
 * 0.01 and the state's maxAmountVal; an amount out of range gets an error and a disabled button.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal

import java.math.BigDecimal

internal class AmountChangedAction(
    private val viewModel: CreateVirtualTerminalViewModel,
) : (BigDecimal?) -> Unit {
    override operator fun invoke(amount: BigDecimal?) {
        val state = viewModel.currentState
        val minVal = BigDecimal("0.01")
        val maxVal = state.maxAmountVal
        // An empty amount is not an error, but it keeps the button disabled
        var error: VirtualTerminalAmountValidationError? = null
        if (amount != null) {
            when {
                // BigDecimal comparison ignores scale, so 0.010 passes while 0.005 gives
                // BELOW_MIN; an amount equal to either bound is valid.
                amount < minVal -> {
                    error = VirtualTerminalAmountValidationError.BELOW_MIN
                }
                amount > maxVal -> {
                    error = VirtualTerminalAmountValidationError.ABOVE_MAX
                }
            }
        }
        viewModel.uiState.value =
            viewModel.currentState.copy(
                inputAmount = amount,
                validationError = error,
                enableButton = error == null && amount != null,
            )
    }
}
