/*
 * Marks the state as loading and tracks the screen when a navigator is set. Then it launches
 * contact fetching and search observation as separate coroutines.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact

import androidx.lifecycle.viewModelScope
import app.analytics.events.DorvoNexReplacementScreen
import kotlinx.coroutines.launch

/**
 * Initialize Contact selection with previously selected contact id
 */
suspend fun ContactSelectionViewModel.initializeContactSelection(selectedContactId: String) {
    mutableState.value = uiState.value.copy(isLoading = true)
    this.navigator?.let { navigator ->
        tracker.trackScreen(DorvoNexReplacementScreen(navigator.screenName()))
    }
    // These jobs are launched, not awaited, so this function returns before either one finishes.
    viewModelScope.launch {
        fetchContacts(selectedContactId)
    }
    viewModelScope.launch {
        observeSearch()
    }
}
