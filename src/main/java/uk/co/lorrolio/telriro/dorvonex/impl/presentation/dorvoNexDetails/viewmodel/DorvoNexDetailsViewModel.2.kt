/*
 * Holds the details screen's state in a LiveData seeded with a default DorvoNexDetailsState. It
 * hands that state and its injected collaborators to the top-level functions findOutClicked and
 * loadDorvoNexDetails, each run in a coroutine on viewModelScope. A details load starts only when
 * both ids are non-empty. Both calls receive the same mutableUiState, so the fragment sees their
 * work through uiState.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dorvonex.ui.DorvoNexDetailsMapper
import app.config.AppConfig2
import app.dispatchers.DispatcherProvider
import app.featureflags.FeatureFlags
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.measurement.internal.D_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.DorvoNexRepoHolder
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.DorvoNexDetailsState
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel

class DorvoNexDetailsViewModel(
    private val getDorvoNexLocationAndTerminalInteractor: DorvoNexRepoHolder,
    private val coroutinesDispatcherProvider: DispatcherProvider,
    private val dorvoNexSource: DorvoNexDetailsMapper,
    private val eventLogger: D_2,
    private val appConfig: AppConfig2,
    private val featureFlagManager: FeatureFlags,
    private val tracker: AnalyticsTracker,
    private val analyticsHelper: E1_2
) : BaseViewModel() {

    /**
     * Seeded with a default state so uiState has a value before any load, and a new observer
     * receives it at once.
     */
    private val mutableUiState: MutableLiveData<DorvoNexDetailsState> = MutableLiveData(DorvoNexDetailsState())

    /**
     * The UI state of the Fragment
     */
    val uiState: LiveData<DorvoNexDetailsState> = mutableUiState

    private val mutableStateFlow = MutableStateFlow<Any?>(null)
    val stateFlow: StateFlow<Any?> = mutableStateFlow.asStateFlow()

    /**
     * Callback is called when the user clicks the "Find Out" button
     */
    fun onFindOutClicked() {
        // Runs in viewModelScope, so the work is cancelled if the view model is cleared before it
        // finishes.
        viewModelScope.launch {
            findOutClicked(mutableUiState, tracker)
        }
    }

    fun showDorvoNexDetails(locationId: String?, terminalId: String?) {
        // A null or empty id of either kind returns here without launching a coroutine, so uiState
        // keeps its current value.
        if (locationId.isNullOrEmpty() || terminalId.isNullOrEmpty()) {
            return
        }

        // Started on the provider's main dispatcher because loadDorvoNexDetails receives
        // mutableUiState, a LiveData that must be set on the main thread.
        viewModelScope.launch(coroutinesDispatcherProvider.main()) {
            // Each call launches a new coroutine, so a second call before the first finishes runs
            // two loads at once against the same state.
            loadDorvoNexDetails(
                mutableUiState,
                locationId,
                terminalId,
                getDorvoNexLocationAndTerminalInteractor,
                coroutinesDispatcherProvider,
                dorvoNexSource,
                eventLogger,
                appConfig,
                featureFlagManager,
                analyticsHelper
            )
        }
    }
}
