package uk.co.lorrolio.telriro.spending.impl.presentation.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.analytics.events.SettingsEvent
import kotlinx.coroutines.launch

class LifecycleResumeObserver(val viewModel: SpendingSettingsViewModel) :
    (LifecycleOwner, Lifecycle.Event) -> Unit {
    /**
     * Only ON_RESUME does any work. Each resume starts fresh coroutines in viewModelScope.
     */
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Each job gets its own coroutine, so one long-running collector does not hold up
                // the others.
                viewModel.viewModelScope.launch { viewModel.checkIfAccessTokenIsCached() }
                viewModel.analyticsTracker.trackScreen(SettingsEvent.INSTANCE)
                viewModel.viewModelScope.launch { viewModel.getAccountInformation() }
                viewModel.uiState.value = viewModel.uiState.value?.copy(isLoading = true)
                viewModel.viewModelScope.launch { viewModel.fetchSettingItems() }
                viewModel.viewModelScope.launch { viewModel.observeCardFrozenState() }
            }

            else -> {}
        }
    }
}
