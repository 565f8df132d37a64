/*
 * Records the chosen collection option by replacing the view model's ui state with a copy of the
 * current state that differs only in that field.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal

internal class CollectionOptionChangedAction(
    private val viewModel: CreateVirtualTerminalViewModel,
) : (VirtualTerminalCollectionOption) -> Unit {
    override operator fun invoke(collectionOption: VirtualTerminalCollectionOption) {
        viewModel.uiState.value =
            viewModel.currentState.copy(
                selectedCollectionOption = collectionOption,
            )
    }
}
