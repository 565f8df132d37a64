/*
 * Shows the contact list once loading has finished. It wraps the view model in remembered action
 * objects for the list callbacks, and passes the search text, filtered contacts, search handler
 * and back handler straight through from the constructor.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

class ContactSelectionScreenContent(
    val state: ContactSelectionState,
    val onSearchChanged: (String, Boolean) -> Unit,
    val viewModel: ContactSelectionViewModel,
    val onBackClick: () -> Unit
) {

    @Composable
    operator fun invoke(
        scope: p_2,
        bottomPadding: Dp,
    ) {
        // While state.isLoading is true nothing is emitted, so the list appears only after loading
        // completes.
        if (!state.isLoading) {
            var vModifier: Modifier = Modifier
            vModifier = vModifier.padding(bottom = bottomPadding)
            // Keying on viewModel keeps each action instance across recompositions and rebuilds it
            // only when a different view model is supplied.
            val vOnContactSelected = remember(viewModel) {
                ContactSelectionItemSelectedAction(viewModel)
            }
            val vOnSearchResultSelected = remember(viewModel) {
                ContactSelectionResultSelectedAction(viewModel)
            }
            val vOnCantFindContact = remember(viewModel) {
                CantFindContactAction(viewModel)
            }
            val vOnRetry = remember(viewModel) {
                RetryAction(viewModel)
            }
            // The trailing positional arguments compile only while each named argument sits in its
            // declared position, so reordering them breaks the call.
            ContactList(
                modifier = vModifier,
                onSearchChanged = onSearchChanged,
                contacts = state.filteredContacts,
                onContactSelected = vOnContactSelected,
                searchQuery = state.searchQuery,
                onSearchResultSelected = vOnSearchResultSelected,
                onCantFindContactClick = vOnCantFindContact,
                onBackClick, vOnRetry
            )
        }
    }

}
