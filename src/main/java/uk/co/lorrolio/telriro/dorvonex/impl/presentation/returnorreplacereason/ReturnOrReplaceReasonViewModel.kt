package uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.dorvonex.data.DorvoNexEntity
import kotlinx.coroutines.launch
import operation.OperationResult
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.measurement.internal.D_2
import com.google.firebase.crashlytics.internal.common.i_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.presets.OnceValue
import selection.LocationSelection
import uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor.DorvoNexRepoHolder
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.LogoutSignalRepository
import uk.co.lorrolio.telriro.cardmachineshared.data.repository.TextStateHolder
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData

class ReturnOrReplaceReasonViewModel(
    private val analytics: D_2,
    private val getDorvoNexLocationAndTerminalInteractor: DorvoNexRepoHolder,
    private val crashLogger: i_2,
    private val locationStore: LocationSelection,
    private val terminalStore: i_2,
    internal val tracker: AnalyticsTracker,
    handle: SavedStateHandle
) : ViewModel() {

    /**
     * Construction throws IllegalArgumentException if either id is missing from the
     * SavedStateHandle.
     */
    val terminalId: String = requireNotNull(handle[KEY_TERMINAL_ID])
    val locationId: String = requireNotNull(handle[KEY_LOCATION_ID])

    /**
     * Starts in loading with no machine, no reasons and no error.
     */
    private val _state = MutableStateFlow(ReturnOrReplaceReasonState(
        isLoading = true,
        error = null,
        dorvoNex = null,
        reasons = emptyList()
    ))
    val readOnlyState: StateFlow<ReturnOrReplaceReasonState> =
        _state.asStateFlow()

    val events = SingleUpdateLiveData<Event>()

    init {
        // The machine is fetched and the screen view tracked as the screen opens.
        viewModelScope.launch(block = ReturnOrReplaceReasonScreenLaunch(this))
    }

    /** Where the machine is read from (FetchDorvoNexDetailAction). */
    internal val dorvoNexRepoHolder: DorvoNexRepoHolder
        get() = getDorvoNexLocationAndTerminalInteractor

    /** The machine read: it shows above the reasons and loading ends; an error is shown once. */
    internal fun onData(result: OperationResult<DorvoNexEntity>) {
        when (result) {
            is SuccessResult -> _state.value = readOnlyState.value.copy(
                isLoading = false,
                dorvoNex = returnDorvoNexItem(result.data),
                reasons = returnOrReplaceReasons,
            )
            is ErrorResult -> handleError(result.error)
        }
    }

    /** A return or replacement is about to start: the machine and its location are published for it. */
    internal fun prepareNextStep() = saveSelection()


    internal fun handleError(e: Throwable) {
        // Copying the current state keeps dorvoNex and reasons and only ends loading.
        _state.value = readOnlyState.value.copy(
            isLoading = false,
            error = OnceValue(e)
        )
    }

    /**
     * The casts throw ClassCastException if the stores hold other types. tryEmit never suspends,
     * so if the channel cannot take the id, it is not sent.
     */
    fun saveSelection() {
        (locationStore.repository as TextStateHolder).queryState.value = locationId
        (terminalStore.a_2 as LogoutSignalRepository).logoutSignals.tryEmit(terminalId)
    }

    /**
     * These names must match the keys used when the arguments were put in.
     */
    companion object Keys {
        const val KEY_TERMINAL_ID = "KEY_TERMINAL_ID"
        const val KEY_LOCATION_ID = "KEY_LOCATION_ID"
    }
}
