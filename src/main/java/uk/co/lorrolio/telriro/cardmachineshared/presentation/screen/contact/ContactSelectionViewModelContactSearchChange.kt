/*
 * Saves the new search query into the view model's state, then emits it on events for the
 * debounced search observer to filter.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact

internal class ContactSelectionViewModelContactSearchChange(
    private val viewModel: ContactSelectionViewModel,
    private val searchQuery: String
) {
    suspend operator fun invoke() {
        viewModel.mutableState.value =
            viewModel.state.value.copy(searchQuery = searchQuery)
        viewModel.events.emit(searchQuery)
    }
}
