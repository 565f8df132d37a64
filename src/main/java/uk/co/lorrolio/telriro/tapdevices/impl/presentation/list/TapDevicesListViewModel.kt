package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list

import androidx.lifecycle.LiveData as U_2
import androidx.lifecycle.ViewModel
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.measurement.internal.D_2
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.tapdevices.impl.domain.interactor.ObserveTapDevicesInteractor
import app.compat.bridge.TaggedWrapper

class TapDevicesListViewModel(
    internal val tapDevicesInteractor: ObserveTapDevicesInteractor,
    private val analytics: D_2,
    internal val tracker: AnalyticsTracker
) : ViewModel() {

    /**
     * Starts loading with an empty list, so the screen shows the list rather than the empty
     * message until data arrives.
     */
    private val stateHolder = TaggedWrapper(TapDevicesListState2(
        isLoading = true,
        error = null,
        tapDevicesList = emptyList(),
        filterCount = null
    ))

    /**
     * Reads and writes go through stateHolder, whose liveData the screen observes.
     */
    internal var state: TapDevicesListState2 by stateHolder

    @Suppress("UNCHECKED_CAST")
    val stateLiveData = stateHolder.liveData as U_2<TapDevicesListState>

    val events = SingleUpdateLiveData<UiEvent>()
}
