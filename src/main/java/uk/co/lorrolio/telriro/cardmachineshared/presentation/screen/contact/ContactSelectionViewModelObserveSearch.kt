/*
 * Filters the loaded contacts for each query emitted on the view model's events and writes the
 * result to filteredContacts in state.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

internal class ContactSelectionViewModelObserveSearch(
    private val viewModel: ContactSelectionViewModel
) {
    suspend operator fun invoke() {
        // Typing a, ab and abc within 400 ms gives one run, for abc. collectLatest cancels any run
        // that a newer query supersedes.
        viewModel.events.debounce(400).collectLatest { query ->
            if (query.isEmpty()) {
                val currentState = viewModel.state.value
                viewModel.mutableState.value =
                    currentState.copy(
                        filteredContacts = currentState.contacts
                    )
            } else {
                val contacts = viewModel.state.value.contacts
                // Case-insensitive match on either text field of the contact
                val filtered = contacts.filter {
                    it.role.contains(query, true) || it.name.contains(query, true)
                }
                // State is read again so the copy keeps any fields changed during filtering.
                val currentState = viewModel.state.value
                viewModel.mutableState.value =
                    currentState.copy(
                        filteredContacts = filtered
                    )
            }
        }
    }
}
