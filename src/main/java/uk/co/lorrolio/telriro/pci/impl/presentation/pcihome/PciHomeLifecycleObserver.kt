/*
 * Starts the first load when the observed lifecycle reaches ON_CREATE and ignores every other
 * event. The UI state is marked as loading before loadPci is launched in viewModelScope, so the
 * flag is already set when loading begins.
 */
package uk.co.lorrolio.telriro.pci.impl.presentation.pcihome

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PciHomeLifecycleObserver(private val viewModel: PciHomeViewModel) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                viewModel.mutableUiState.value = viewModel.uiState.value.copy(isLoading = true)
                viewModel.viewModelScope.launch { viewModel.loadPci() }
            }

            else -> Unit
        }
    }
}
