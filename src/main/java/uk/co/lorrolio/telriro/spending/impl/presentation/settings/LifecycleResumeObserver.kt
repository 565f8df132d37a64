package uk.co.lorrolio.telriro.spending.impl.presentation.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.analytics.events.SettingsEvent
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class LifecycleResumeObserver(val viewModel: SpendingSettingsViewModel) :
    (LifecycleOwner, Lifecycle.Event) -> Unit {
    /**
     * Only ON_RESUME does any work. Each resume starts fresh coroutines in viewModelScope.
     * The endless collectors run under the view model's resumeCollectors, and the next resume stops
     * them before starting its own, so one of each runs.
     */
    override fun invoke(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                viewModel.resumeCollectors.cancelChildren()
                // Each job gets its own coroutine, so one long-running collector does not hold up
                // the others.
                viewModel.viewModelScope.launch { viewModel.checkIfAccessTokenIsCached() }
                viewModel.analyticsTracker.trackScreen(SettingsEvent.INSTANCE)
                viewModel.viewModelScope.launch(viewModel.resumeCollectors) { viewModel.getAccountInformation() }
                viewModel.uiState.value = viewModel.uiState.value?.copy(isLoading = true)
                viewModel.viewModelScope.launch(viewModel.resumeCollectors) { viewModel.fetchSettingItems() }
                viewModel.viewModelScope.launch(viewModel.resumeCollectors) { viewModel.observeCardFrozenState() }
            }

            else -> {}
        }
    }
}
