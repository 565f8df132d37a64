/*
 * Closes the void dialog by copying the UI state with its flag set to false. A null state stays
 * null.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

internal class VoidPaymentDismissAction(
    private val viewModel: PaymentsListViewModel
) : () -> kotlin.Unit {

    override fun invoke() {
        viewModel.uiState.value = viewModel.uiState.value
            ?.copy(showVoidPaymentLinkDialog = false)
    }
}
