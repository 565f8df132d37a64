/*
 * Holds one snapshot of the contact screen: the loading flag, all contacts, the filtered subset
 * shown, the query, and a one-shot error.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact

import app.checkout.items.ContactItemEntity
import app.presets.OnceValue

data class ContactSelectionState(
    val isLoading: Boolean,
    val contacts: List<ContactItemEntity>,
    val filteredContacts: List<ContactItemEntity>,
    val searchQuery: String,
    val error: OnceValue<Throwable>?,
)
