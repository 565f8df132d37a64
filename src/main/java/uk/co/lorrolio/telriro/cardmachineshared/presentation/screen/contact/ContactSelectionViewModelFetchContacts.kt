/*
 * Reads the first query state value as a location id, then collects that location's contacts into
 * a ContactFetchCollector holding the preselected id.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

internal class ContactSelectionViewModelFetchContacts(
    private val viewModel: ContactSelectionViewModel,
    private val selectedContactId: String?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Awaiting right after async runs no concurrent work. A non-String first value makes the
        // cast throw.
        val vLocationId = scope.async {
            viewModel.contactsProvider.queryState.first() as String
        }.await()
        // collect suspends until the repository flow completes or the scope is cancelled.
        viewModel.contactRepository.contactsFor(vLocationId).collect(
            ContactFetchCollector(viewModel, selectedContactId)
        )
    }
}
