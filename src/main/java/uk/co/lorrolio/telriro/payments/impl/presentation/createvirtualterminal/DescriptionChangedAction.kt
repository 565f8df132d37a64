/*
 * Stores edited description text by publishing a copy of the view model's current state with only
 * description replaced.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal

internal class DescriptionChangedAction(
    private val viewModel: CreateVirtualTerminalViewModel,
) : (String) -> Unit {
    override operator fun invoke(description: String) {
        viewModel.uiState.value =
            viewModel.currentState.copy(
                description = description,
            )
    }
}
