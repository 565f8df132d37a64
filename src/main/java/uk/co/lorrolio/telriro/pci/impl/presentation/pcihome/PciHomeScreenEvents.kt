package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The home screen's lifecycle events, as PciHomeLifecycleObserver takes them: ON_CREATE shows the
 * loading state and starts loading the PCI status; other events do nothing.
 */
internal fun PciHomeViewModel.onLifecycleEvent(event: Lifecycle.Event) {
    if (event == Lifecycle.Event.ON_CREATE) {
        mutableUiState.value = uiState.value.copy(isLoading = true)
        viewModelScope.launch { loadPci() }
    }
}
