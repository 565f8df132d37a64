/*
 * Validates the typed reference and stores it. Confirm is recomputed from the stored amount flags
 * rather than the balance.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney

import java.math.BigDecimal

internal class SendMoneyEnterAmountScreenOnReferenceUpdated(
    private val viewModel: SendMoneyViewModel,
) : (String) -> Unit {
    override fun invoke(reference: String) {
        // An empty reference is valid, so a reference is optional.
        val refValid = reference.matches(SendMoneyViewModel.ALPHANUMERIC_REGEX) || reference.isEmpty()

        viewModel.mutableState.value = viewModel
            .state
            .value
            ?.let { value ->
                value.copy(
                    isValidReference = refValid,
                    reference = reference,
                    isConfirmEnabled = value.enteredAmount > BigDecimal.ZERO &&
                        !value.isAmountInvalid &&
                        refValid,
                )
            }
    }
}
