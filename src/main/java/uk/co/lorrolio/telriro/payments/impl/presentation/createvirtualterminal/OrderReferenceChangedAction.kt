/*
 * Stores edited order reference text by publishing a copy of the view model's current state with
 * only orderReference replaced.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal

internal class OrderReferenceChangedAction(
    private val viewModel: CreateVirtualTerminalViewModel,
) : (String) -> Unit {
    override operator fun invoke(orderReference: String) {
        viewModel.uiState.value =
            viewModel.currentState.copy(
                orderReference = orderReference,
            )
    }
}
