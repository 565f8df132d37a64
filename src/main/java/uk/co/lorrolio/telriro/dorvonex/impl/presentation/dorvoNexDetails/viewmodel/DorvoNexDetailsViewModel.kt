/*
 * Holds the card machine details screen's state. showDorvoNexDetails collects the repository flow
 * for one location and terminal, and DorvoNexDetailsCollector turns each result into a state
 * written to mutableUiState, which the screen observes through uiState. The collector also reads
 * dorvoNexSource, appConfigManager, featureFlagManager and tracker from this class. Button clicks
 * send OnceValue actions through a separate state flow.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.events.ReturnOrReplaceDorvoNexEvent
import app.dorvonex.ui.DorvoNexDetailsMapper
import app.featureflags.FeatureFlags
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.measurement.internal.D_2
import config.AppConfig
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.DorvoNexDetailsBase
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.EditRoleUiState
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.DorvoNexRepoHolder
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.DorvoNexDetailsState
import androidx.lifecycle.viewModelScope
import app.presets.OnceValue
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails.HowToChangeSupervisorCodeAction
import uk.co.lorrolio.telriro.domain.repository.links.Link

class DorvoNexDetailsViewModel(
    val dorvoNexLocationAndTerminalInteractor: DorvoNexRepoHolder,
    private val coroutinesDispatcherProvider: DispatcherProvider,
    val dorvoNexSource: DorvoNexDetailsMapper,
    private val eventLogger: D_2,
    val appConfigManager: AppConfig,
    val featureFlagManager: FeatureFlags,
    val tracker: AnalyticsTracker,
    private val analyticsHelper: E1_2
) : BaseViewModel() {

    /**
     * This starts with a default state rather than null, so the collector's error branch finds a
     * previous state to copy.
     */
    val mutableUiState: MutableLiveData<DorvoNexDetailsState> = MutableLiveData(DorvoNexDetailsState())

    /**
     * The UI state of the Fragment
     */
    val uiState: LiveData<DorvoNexDetailsState> = mutableUiState

    /**
     * Starts as null; the screen's one-shot events follow.
     */
    private val mutableStateFlow = MutableStateFlow<Any?>(null)

    /** The one-shot events of the screen, without the null the flow starts with. */
    val stateFlow: Flow<OnceValue<DorvoNexDetailsBase?>> = mutableStateFlow.filterIsInstance()

    class EmptyDorvoNexDetailsException : Exception("Empty DorvoNex Details after parsing")

    /**
     * The link is resolved inside the coroutine and sent as a one-shot supervisor code action.
     */
    fun onFindOutClicked() {
        viewModelScope.launch {
            val action = OnceValue(
                HowToChangeSupervisorCodeAction(
                    analyticsHelper.B(Link.HowToChangeASupervisorCode)
                )
            )
            // A StateFlow holds only its latest value, so a collector that starts later still
            // receives the last action.
            mutableStateFlow.emit(action)
        }
    }

    /** The return or replace button: the click is tracked and the screen opens the return-or-replace reasons. */
    fun onReturnOrReplaceClicked() {
        // The event is tracked before the launch, so it is recorded even if the coroutine never
        // emits.
        tracker.track(ReturnOrReplaceDorvoNexEvent.INSTANCE)
        viewModelScope.launch {
            mutableStateFlow.emit(OnceValue<DorvoNexDetailsBase?>(EditRoleUiState))
        }
    }

    fun showDorvoNexDetails(
        locationId: String?,
        terminalId: String?
    ) {
        // A null or empty id makes the call do nothing: no loading state and no error is emitted.
        if (locationId.isNullOrEmpty() || terminalId.isNullOrEmpty()) {
            return
        }

        // viewModelScope runs on the main dispatcher, so setValue is called on the main thread,
        // and the collection is cancelled when the view model is cleared. Each call starts another
        // collection without stopping an earlier one.
        viewModelScope.launch {
            dorvoNexLocationAndTerminalInteractor.priveDexRepo
                .getDorvoNex(locationId, terminalId)
                .collect(
                    DorvoNexDetailsCollector(
                        downstream = mutableUiState::setValue,
                        viewModel = this@DorvoNexDetailsViewModel
                    )
                )
        }
    }
}
