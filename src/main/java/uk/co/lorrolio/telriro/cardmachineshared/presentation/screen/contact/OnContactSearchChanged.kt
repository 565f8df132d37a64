package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Passes the new search text on to the search observed by the view model
 */
fun ContactSelectionViewModel.onContactSearchChanged(filter: String) {
    // Launched because emit is a suspend call and this function is not.
    viewModelScope.launch { searchFlow.emit(filter) }
}
