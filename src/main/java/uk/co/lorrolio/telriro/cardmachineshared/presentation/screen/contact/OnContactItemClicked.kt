/*
 * Handles a contact tap by applying updateSelection to the filtered and full lists. It tracks the
 * selection if a navigator is set, then stores both lists in one state update.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact

import entity.UiContactItemEntity
import app.analytics.events.ReplacementSelectedCollectionContact

/**
 * Checks selected contact and tracks collection contact selected in analytics
 */
fun ContactSelectionViewModel.onContactItemClicked(item: UiContactItemEntity) {
    val updatedFiltered = updateSelection(uiState.value.filteredContacts, item)
    val updatedContacts = updateSelection(uiState.value.contacts, item)

    // isSearchResult comes from the current query: "an" gives true, and an empty query gives
    // false.
    navigator?.let { navigator ->
        tracker.trackEvent(
            ReplacementSelectedCollectionContact(
                trackingAction = navigator.secondaryAction(),
                contactId = item.contactId,
                isSearchResult = uiState.value.searchQuery.isNotEmpty(),
            )
        )
    }
    mutableState.value = uiState.value.copy(
        filteredContacts = updatedFiltered,
        contacts = updatedContacts,
    )
}
