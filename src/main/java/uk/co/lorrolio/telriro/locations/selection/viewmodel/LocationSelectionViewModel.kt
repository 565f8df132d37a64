/*
 * Drives a location picker. Location lists arrive from the repository's location flow (collected
 * from init) or from downloadLocations. Each list passes through handleSuccess, which filters it
 * by the first set filter flag, maps it and publishes a LOADED state on uiState. Failures replace
 * the state with one that carries only the error, so the list empties and the phase returns to
 * LOADING. handlePaymentLinkNavigation records an analytics event, looks up the payment link count
 * and posts one LocationAction on navigationEvent, chosen by the same flags. Flags are read on
 * each emission, so set them before locations arrive; changing them later does not refilter the
 * current list.
 */
package uk.co.lorrolio.telriro.locations.selection.viewmodel

import androidx.lifecycle.viewModelScope
import analyticsevents.AnalyticsEvents
import app.dorvonex.data.LocationEntity
import app.paymentlink.LocationAction
import app.paymentlink.OpenCreatePaymentLinkAction
import app.paymentlink.OpenPayByBankAction
import app.paymentlink.OpenPaymentLinkAction
import app.paymentlink.OpenPaymentLinkListAction
import app.paymentlink.OpenVirtualTerminalAction
import app.presets.OnceValue
import com.altalix.analytics.AnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import locationmapping.LocationsMapper
import locationmapping.toLocations
import uk.co.lorrolio.telriro.data.repository.locations.LocationStateHolder
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import uk.co.lorrolio.telriro.coreentity.extensions.fold
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor
import uk.co.lorrolio.telriro.payments.impl.domain.interactor.PaymentRepoHolder as PaymentLinkRepoGateway
import dispatchers.DispatcherProvider
import download.DelegatingWrapper
import uk.co.lorrolio.telriro.data.repository.locations.LocationsRepoImpl
import uk.co.lorrolio.telriro.data.repository.locations.locationEvents

class LocationSelectionViewModel(
    private val locationsInteractor: GetSelectableLocationsInteractor,
    private val getNumberOfPaymentLinksInteractor: PaymentLinkRepoGateway,
    private val repository: LocationStateHolder,
    private val dispatcherProvider: DispatcherProvider,
    private val locationMapper: LocationsMapper,
    private val tracker: AnalyticsTracker
) : BaseViewModel() {

    /**
     * As the DI root builds it: [repository] wraps the locations repository, whose location
     * events the screen follows.
     */
    constructor(
        locationsInteractor: GetSelectableLocationsInteractor,
        getNumberOfPaymentLinksInteractor: PaymentLinkRepoGateway,
        repository: DelegatingWrapper,
        dispatcherProvider: DispatcherProvider,
        locationMapper: LocationsMapper,
        tracker: AnalyticsTracker
    ) : this(locationsInteractor, getNumberOfPaymentLinksInteractor, (repository.delegate as LocationsRepoImpl).locationEvents,
        dispatcherProvider, locationMapper, tracker)

    /**
     * Receives one action for each call to handlePaymentLinkNavigation, posted on the main
     * dispatcher once the payment link count lookup returns.
     */
    val navigationEvent = SingleUpdateLiveData<LocationAction>()

    //flows instead of live data
    private val mutableUiState = MutableStateFlow(LocationSelectionState())
    /**
     * Same flow object as mutableUiState; observers see each state written by handleSuccess,
     * handleError and the flow's catch.
     */
    val uiState = mutableUiState

    /**
     * The last filtered entities, before mapping, as of the latest handleSuccess call.
     */
    private var filteredLocations: List<LocationEntity> = emptyList()

    /**
     * Checked in order primary, secondary, tertiary, and the first true one wins. If all are
     * false, nothing is filtered out and navigation depends on the payment link count.
     */
    internal var isPrimaryFilter = false
    internal var isSecondaryFilter = false
    internal var isTertiaryFilter = false

    init {
        // Collects for the ViewModel's lifetime, and every list the repository emits is filtered
        // and published.
        viewModelScope.launch {
            repository.locationsSource.locationFlow
                .collect {
                    handleSuccess(it)
            }
        }
    }

    /**
     * Example: with only isSecondaryFilter set, A (virtual terminal on) and B (off) give a list of
     * A alone. With only isPrimaryFilter set, payment links decide instead.
     */
    fun handleSuccess(locations: List<LocationEntity>){

        val filtered = locations.filter {
                when {
                    isPrimaryFilter -> it.isPaymentLinksEnabled
                    isSecondaryFilter ->  it.isVirtualTerminalEnabled
                    isTertiaryFilter -> it.isPayByBankEnabled
                    else -> true
                }
            }

        filteredLocations = filtered

        val locations = locationMapper.toLocations(
            locations = filtered
        )
        // Builds a new state rather than copying the old one, so any earlier error is replaced by
        // the default empty error.
        mutableUiState.value = LocationSelectionState(
            list = locations,
            state = LocationSelectionState.UiState.LOADED
        )
    }

    private fun handleError(error: Throwable) {
        // Other fields take their defaults, so the screen shows an empty list in LOADING with the
        // error.
        mutableUiState.value = LocationSelectionState(
            error = OnceValue(error)
        )
    }

    fun downloadLocations(isPaymentLinks:Boolean) {
        // False follows the interactor's flow until it completes or fails. True makes one call and
        // folds its result.
        viewModelScope.launch(dispatcherProvider.main) {
            // Each emitted list is shown as LOADED (unfiltered here); a failing flow shows its error.
            if(!isPaymentLinks) {
                locationsInteractor.getLocationsFlow()
                    .catch { e ->
                        mutableUiState.value = LocationSelectionState(
                            error = OnceValue(e)
                        )
                    }
                    .collect {
                        handleSuccess(it)
                    }
            } else {
                // A success goes to handleSuccess and a failure to handleError.
                locationsInteractor().fold(
                    ::handleSuccess,
                    ::handleError
                )

            }
        }
    }

    fun handlePaymentLinkNavigation(locationId: String) {

        // Tracked before the coroutine starts, so the event is recorded even if the count lookup
        // fails.
        tracker.track(AnalyticsEvents.SelectedLocation)

        viewModelScope.launch(dispatcherProvider.main) {
            // A failed lookup, or a missing value, counts as 0, which leads to
            // OpenPaymentLinkAction when no flag is set.
            val nrOfPaymentLinks =
                getNumberOfPaymentLinksInteractor.repository.getNumberOfPaymentLinks(locationId).getOrNull() ?: 0

            var action: LocationAction? = null

            // The flags take priority over the count, though the count is always fetched. Example:
            // with no flags set, 3 links give OpenPaymentLinkListAction and 0 give
            // OpenPaymentLinkAction.
            when {
                isPrimaryFilter -> action = OpenCreatePaymentLinkAction(locationId)
                isSecondaryFilter -> action = OpenVirtualTerminalAction(locationId)
                isTertiaryFilter -> action = OpenPayByBankAction(locationId)
                else ->  {
                    action = when {
                        nrOfPaymentLinks > 0 -> {
                            OpenPaymentLinkListAction(locationId)
                        }
                        else -> {
                            OpenPaymentLinkAction(locationId)
                        }
                    }
                }
            }
            navigationEvent.value = action
        }

    }

    companion object

}
