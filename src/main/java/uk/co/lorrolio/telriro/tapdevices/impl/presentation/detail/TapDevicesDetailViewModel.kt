package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import delegate.StateDelegate as StateLiveData
import sources.SourceUseCase as TapDeviceRepository
import uk.co.lorrolio.telriro.core.common.EventLiveData

class TapDevicesDetailViewModel(
    internal val repository: TapDeviceRepository,
    private val resources: DetailResourceProvider,
    handle: SavedStateHandle
) : ViewModel() {

    /**
     * Starts loading, with an empty list and the delete action hidden.
     */
    private val stateDelegate = StateLiveData(
        TapDevicesDetailState(
            isLoading = true,
            error = null,
            jalsaRenDetailList = emptyList(),
            jalsaRenEntity = null,
            canCloseDevice = false
        )
    )

    internal var state by stateDelegate

    /**
     * Both ids must be in the saved state, or construction throws IllegalArgumentException.
     */
    internal val terminalId: String = requireNotNull(
        handle["KEY_TERMINAL_ID"]
    )

    internal val locationId: String = requireNotNull(
        handle["KEY_LOCATION_ID"]
    )

    val stateLiveData: LiveData<TapDevicesDetailState> = stateDelegate.liveData
    val eventChannel: EventLiveData = EventLiveData()

    /** The strings of the rows; the success handler builds them through it. */
    internal val resourceProvider: DetailResourceProvider
        get() = resources

    private var loadJob: Job? = null

    /** Loads the device on every resume (a closed device shows its new status); a load still running is replaced. */
    fun onResume() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch { collectJalsaRen() }
    }

    fun onBackClick() = OnBackClickAction(this).invoke()

    fun onCloseDeviceClick() = OnCloseDeviceClickAction(this).invoke()

    /** The top bar's delete action: closes the device, as the close action does. */
    fun onDeleteDeviceClick() = onCloseDeviceClick()
}
