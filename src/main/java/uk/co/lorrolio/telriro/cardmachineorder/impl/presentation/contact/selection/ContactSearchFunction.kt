/*
 * Filters the contacts as the search query changes and stores both the query and the matching
 * contacts in the state.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection

import java.util.Locale
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderViewModel

internal class ContactSearchFunction(
    private val receiver: DorvoNexOrderViewModel
) : (String) -> Unit {

    override fun invoke(query: String) {
        // Each search filters allContacts, not the current list, so widening the query brings back
        // hidden contacts. For example, "ANN" matches the name "Joanne", and an empty query keeps
        // every contact.
        val state = receiver.currentState()
        // Case-insensitive match on either the name or the email of each contact
        val filteredContacts = receiver.allContacts.filter { contact ->
            contact.name.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT)) ||
                contact.email.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))
        }
        receiver.updateState(state.copy(search = query, contacts = filteredContacts))
    }
}
