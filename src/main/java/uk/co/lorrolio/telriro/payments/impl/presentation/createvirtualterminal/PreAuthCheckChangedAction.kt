/*
 * Toggles the pre-authorisation check: each call publishes a copy of the current state with
 * hasCheckedPreAuth inverted, so two calls restore the original value.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal

internal class PreAuthCheckChangedAction(
    private val viewModel: CreateVirtualTerminalViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel.uiState.value =
            viewModel.currentState.copy(
                hasCheckedPreAuth = !viewModel.currentState.hasCheckedPreAuth,
            )
    }
}
