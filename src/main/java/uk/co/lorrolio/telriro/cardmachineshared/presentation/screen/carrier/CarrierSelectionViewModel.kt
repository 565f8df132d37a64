/*
 * Loads carriers and drop-off points through two interactors and publishes each result as a new
 * CarrierSelectionState in one StateFlow. Every fetch first sets isLoading. A viewModelScope
 * coroutine then replaces the state with the result, or with the error wrapped in OnceValue, and
 * clears isLoading either way. Selecting a carrier marks that row, logs an analytics event and
 * then starts the drop-off fetch for its id, so drop-offs load only after a selection.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier

import app.analytics.events.ReplacementSelectedCourier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.AnalyticsTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import app.presets.OnceValue
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.carrier.GetCarriersInteractorByReturnMode

@HiltViewModel
class CarrierSelectionViewModel @Inject constructor(
    internal val carrierInteractor: GetCarriersInteractorByReturnMode,
    private val dropOffInteractor: GetCarrierDropOffPointsInteractor,
    internal val sessionStore: SessionStore,
    private val crashReporter: CrashReporter,
    internal val tracker: AnalyticsTracker,
) : ViewModel() {
    /**
     * The DI root's form (id 30): both interactors come in one [CarrierSelectionInteractors]; the
     * placeholder carries nothing.
     */
    constructor(
        interactors: CarrierSelectionInteractors,
        @Suppress("UNUSED_PARAMETER") placeholder: CarrierPlaceholder,
        sessionStore: SessionStore,
        crashReporter: CrashReporter,
        tracker: AnalyticsTracker,
    ) : this(interactors.carriers, interactors.dropOffPoints, sessionStore, crashReporter, tracker)

    /**
     * The state starts with isLoading set to true, so the screen shows loading before the first
     * fetch is even launched.
     */
    private val _state = MutableStateFlow(
        value = CarrierSelectionState(
            isLoading = true,
            carriers = emptyList(),
            dropOffPoints = emptyList(),
            error = null,
        ),
    )
    val state = _state

    /**
     * Calls are neither cancelled nor serialised. If two fetches overlap, whichever finishes first
     * clears isLoading while the other is still running.
     */
    fun fetchCarriers(uprn: String, returnMode: ReturnMode) {
        _state.value = _state.value.copy(
            isLoading = true,
        )
        viewModelScope.launch {
            // _state.value is read again after the interactor returns, so changes made during the
            // wait, such as a selection, are kept in the copy.
            _state.value = try {
                val carriers = carrierInteractor(uprn, returnMode)
                _state.value.copy(isLoading = false, carriers = carriers)
            } catch (error: Exception) {
                // A cancellation, for example when viewModelScope is cleared, is rethrown and not
                // stored as an error for the screen.
                if (error is CancellationException) throw error
                _state.value.copy(isLoading = false, error = OnceValue(error))
            }
        }
    }

    /**
     * Two quick selections start two requests, and the one that finishes last decides
     * dropOffPoints, whichever carrier it was for.
     */
    fun fetchDropOffPoints(selectedCarrierId: String) {
        _state.value = _state.value.copy(
            isLoading = true,
        )
        viewModelScope.launch {
            _state.value = try {
                val dropOffPoints = dropOffInteractor(selectedCarrierId)
                _state.value.copy(isLoading = false, dropOffPoints = dropOffPoints)
            } catch (error: Exception) {
                if (error is CancellationException) throw error
                _state.value.copy(isLoading = false, error = OnceValue(error))
            }
        }
    }

    /**
     * If ids are A, B and C and B is tapped, the flags become false, true and false. An id that is
     * not in the list leaves every row unselected.
     */
    fun selectCarrier(uiCarrierItemEntity: UiCarrierOptionItemEntity) {
        val currentList = _state.value.carriers
        val selectedCourierId = uiCarrierItemEntity.id
        val updatedCarriers = currentList.map {
            it.copy(isSelected = it.id == selectedCourierId)
        }
        tracker.trackEvent(
            ReplacementSelectedCourier(
                courierID = selectedCourierId,
            ),
        )
        // The selection is published before the drop-off fetch, so the tapped row shows as
        // selected while its drop-off points load.
        _state.value = _state.value.copy(
            carriers = updatedCarriers,
        )
        fetchDropOffPoints(selectedCourierId)
    }

    /** Loads the carriers for [returnMode] when the address may not be known yet (the drop-off screen). */
    @JvmName("fetchCarriersForOptionalAddress")
    fun fetchCarriers(uprn: String?, returnMode: ReturnMode) = fetchCarriers(uprn.orEmpty(), returnMode)

    /** A carrier row's tap, as the carrier lists report it. */
    fun onCarrierItemClicked(item: UiCarrierOptionItemEntity) = selectCarrier(item)
}
