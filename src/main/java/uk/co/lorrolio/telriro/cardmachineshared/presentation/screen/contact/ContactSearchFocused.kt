/*
 * Sends SearchedCollectionContactEvent to the view model's tracker on every call, without changing
 * any state.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact

import app.analytics.events.SearchedCollectionContactEvent

fun ContactSelectionViewModel.onContactSearchFocused() {
    tracker.trackEvent(SearchedCollectionContactEvent.EVENT)
}
