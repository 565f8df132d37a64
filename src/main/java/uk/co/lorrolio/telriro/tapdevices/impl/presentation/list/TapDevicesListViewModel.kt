/*
 * Holds the list screen's state and routes user actions. State lives in a StateDelegate, aliased
 * as TaggedWrapper, and starts as loading with an empty list. Writes to `state` go through that
 * delegate, and its liveData is exposed as stateLiveData. onResume cancels any running load and
 * starts loadTapDevices in viewModelScope. Back, filter and item clicks each build a handler
 * object with this view model and invoke it.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list

import androidx.lifecycle.LiveData as U_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.measurement.internal.D_2
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.tapdevices.impl.domain.interactor.ObserveTapDevicesInteractor
import delegate.StateDelegate as TaggedWrapper

class TapDevicesListViewModel(
    internal val tapDevicesInteractor: ObserveTapDevicesInteractor,
    private val analytics: D_2,
    internal val tracker: AnalyticsTracker
) : ViewModel() {

    private val stateHolder = TaggedWrapper(TapDevicesListState2(
        isLoading = true,
        error = null,
        tapDevicesList = emptyList(),
        filterCount = null
    ))

    internal var state: TapDevicesListState2 by stateHolder

    /**
     * This unchecked cast depends on the delegate's LiveData holding TapDevicesListState2 values,
     * which extend TapDevicesListState.
     */
    @Suppress("UNCHECKED_CAST")
    val stateLiveData = stateHolder.liveData as U_2<TapDevicesListState>

    val events = SingleUpdateLiveData<UiEvent>()

    /**
     * The job is kept so that the next onResume can cancel a load that is still running.
     */
    private var loadJob: Job? = null

    /**
     * Loads the devices on every resume, so filters applied on another screen are shown on
     * return; a load still running is replaced.
     */
    fun onResume() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch { loadTapDevices() }
    }

    /** Clears the error and loads again. */
    fun onRetryClicked() {
        // State is set to loading with no error before the new load starts, so the screen stops
        // showing the old error at once.
        state = state.copy(isLoading = true, error = null)
        onResume()
    }

    fun onBackClicked() = TapDevicesListScreenOnBackClick(this).invoke()

    fun onFilterClicked() = TapDevicesListScreenOnFilterClicked(this).invoke()

    internal fun onItemClicked(item: UiJalsaRenListItem) = TapDevicesListScreenOnItemClicked(this).invoke(item)
}
