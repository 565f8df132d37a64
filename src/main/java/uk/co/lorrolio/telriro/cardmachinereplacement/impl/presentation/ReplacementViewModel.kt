/*
 * Drives the card machine replacement flow: it loads the priveDex machine list, holds the user's
 * selections in a ReplacementState, and finally submits a return and a replacement order together.
 * Every state change goes through stateDelegate and is exposed by stateLiveData, while navigation
 * and confirmation outcomes are posted to eventLiveData. Loading starts in init and is guarded by
 * fetchJob, so a second load is not started while one runs; cancelFetch and back presses stop it.
 * confirmReplacement checks that each needed detail is present, then sends the two requests one
 * after the other on the io dispatcher and maps the pair of outcomes to state and an event.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import addressstate.ConfirmationAddressStateRepository
import app.analytics.events.DorvoNexReplacementScreen
import app.analytics.events.ErrorModalScreen
import app.analytics.events.ReplacementClickedConfirmReplacement
import androidx.lifecycle.LiveData
import app.cache.support.ContactCachedRepoHolder
import contactcache.ContactCacheRemover
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import privedex.DorvoNexViewMapper
import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.measurement.E1_2
import com.google.android.gms.internal.mlkit_common.o_2
import contacts.ContactProvider
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.interactor.GetOrderContactInteractor
import contacts.SelectContactInteractor
import dispatchers.DispatcherProvider
import app.constants.ErrorResult
import featureflags.FeatureFlagProvider
import formatting.CardMachineReplacementFormatter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loading.LoadingCounter
import outcome.Outcome
import productmapping.ProductOptionMapper
import productoptions.ProductOption
import productquantity.ProductDetailsProvider
import productquantity.ProductQuantityRepository
import statedelegate.StateDelegate
import strings.CardMachineReplacementStringProvider
import uk.co.lorrolio.telriro.analytics.TrackingScreenName
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.interactor.DorvoNexReplacementInteractor
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.domain.interactor.GetDorvoNexProductAndQuantityInteractor
import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation.ConfirmationNavigator
import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.dorvonex.DorvoNexInteractor
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.domain.common.MutatedUpdateResultException
import uk.co.lorrolio.telriro.domain.entity.dorvonexProduct.NoPaymentOptionProvidedException
import usecases.FetchDetailsUseCase
import kotlin.reflect.KProperty

internal class ReplacementViewModel(
    val fetchDetailsUseCase: FetchDetailsUseCase,
    val secondaryFetchUseCase: FetchDetailsUseCase,
    val dorvoNexInteractor: DorvoNexInteractor,
    val dorvoNexViewMapper: DorvoNexViewMapper,
    val replacementInteractor: GetDorvoNexProductAndQuantityInteractor,
    val orderContactInteractor: GetOrderContactInteractor,
    val returnContactInteractor: GetOrderContactInteractor,
    val dorvoNexReplacementInteractor: DorvoNexReplacementInteractor,
    val contactSelector: SelectContactInteractor,
    val formatter: CardMachineReplacementFormatter,
    val stringProvider: CardMachineReplacementStringProvider,
    val productOptionMapper: ProductOptionMapper,
    val confirmationNavigator: ConfirmationNavigator,
    val featureFlagProvider: FeatureFlagProvider,
    val secondaryFeatureFlagProvider: FeatureFlagProvider,
    val measurement: E1_2,
    val tracker: AnalyticsTracker,
    val screenTracker: DorvoNexReplacementScreenTracker,
    val dispatcherProvider: DispatcherProvider,
    val productQuantityCachedRepo: ProductQuantityRepository,
    val productDetailsProvider: ProductDetailsProvider,
    val firstStateFlow: ConfirmationAddressStateRepository,
    val secondStateFlow: ConfirmationAddressStateRepository,
    val contactProvider: ContactProvider,
    val mlKitCommon: o_2,
    handle: SavedStateHandle,
) : ViewModel() {

    /**
     * The running or last finished load. fetchConfirmationDetails starts a new one only when this
     * is null or cancelled, and the load's own error and cancellation paths set it back to null.
     */
    var fetchJob: Job? = null

    /** The replacement order's delivery address (the confirmation details read it, set it first). */
    val orderUpdatesHolder = ReplacementAddressHolder()
    /**
     * Another name for orderUpdatesHolder; both return the same instance.
     */
    val cachedRepo get() = orderUpdatesHolder

    val eventLiveData = SingleUpdateLiveData<ReplacementEvent>()

    /**
     * Starts from a default ReplacementState. Each change in this class assigns a copy through the
     * state property below, and stateLiveData exposes the delegate's LiveData.
     */
    val stateDelegate = StateDelegate(ReplacementState())

    var state: ReplacementState by stateDelegate

    val stateLiveData: LiveData<ReplacementState> = stateDelegate.liveData

    /**
     * This is false when the saved state has no "singleDorvoNexFlow" entry.
     */
    val singleDorvoNexFlow = handle.get<Boolean>("singleDorvoNexFlow") ?: false

    /**
     * Loading begins as soon as the view model is created, so a later fetchConfirmationDetails
     * call does nothing while this load runs or after it has succeeded.
     */
    init {
        viewModelScope.launch {
            fetchConfirmationDetails()
        }
    }

    // Applies the outcome of the return request and of the replacement request
    fun handleConfirmationResults(returnResult: Outcome<String>, replacementResult: Outcome<String>) {
        // Both succeed: for example, return "R-1" and replacement "O-2" set both references. If
        // only one succeeds, just its reference is stored and the matching single confirmation
        // event is sent. Any other combination, both failures included, becomes
        // MutatedUpdateResultException.Failed, which onError stores as the error and tracks as the
        // error modal screen.
        if (returnResult is Outcome.Success && replacementResult is Outcome.Success) {
            state = state.copy(
                isLoading = false,
                replacementReference = replacementResult.value,
                returnReference = returnResult.value
            )
            eventLiveData.value = ReturnAndReplacementConfirmed
        } else if (returnResult is Outcome.Failure && replacementResult is Outcome.Success) {
            state = state.copy(isLoading = false, replacementReference = replacementResult.value)
            eventLiveData.value = ReplacementConfirmed
        } else if (replacementResult is Outcome.Failure && returnResult is Outcome.Success) {
            state = state.copy(isLoading = false, returnReference = returnResult.value)
            eventLiveData.value = ReturnConfirmed
        } else {
            onError(MutatedUpdateResultException.Failed())
        }
    }

    /**
     * After this, a later fetchConfirmationDetails can start afresh, because a cancelled job
     * passes its guard and the load's CancellationException handler clears fetchJob.
     */
    fun cancelFetch() {
        LoadingCounter.update(0)
        fetchJob?.cancel()
    }

    fun fetchConfirmationDetails() {
        // A job that exists and is not cancelled blocks a new load. A completed job is not
        // cancelled, so after a successful load further calls do nothing.
        fetchJob?.takeIf { !it.isCancelled } ?: run {
            state = state.copy(isLoading = true)
            fetchJob = viewModelScope.launch {
                try {
                    // The machine list is read on the io dispatcher, and the result is applied
                    // back in viewModelScope's context.
                    val priveDex = withContext(dispatcherProvider.io) {
                        dorvoNexReplacementInteractor.getPriveDex()
                    }
                    // A single machine's replacement has the machine the reason screen signalled selected.
                    if (singleDorvoNexFlow) handleSingleDorvoNexFlow(priveDex) else state = state.copy(isLoading = false, priveDex = priveDex)
                } catch (throwable: CancellationException) {
                    // A cancelled load only clears fetchJob and leaves state untouched, so that a
                    // new load can be started.
                    fetchJob = null
                } catch (throwable: Exception) {
                    // The reset runs as onError's action, after the error state has been applied.
                    onError(throwable) { fetchJob = null }
                }
            }
        }
    }

    /**
     * NoPaymentOptionProvidedException is posted as its own event and sets no error. Any other
     * throwable is stored as an ErrorResult, and only MutatedUpdateResultException.Failed also
     * tracks the error modal screen. Both branches clear isLoading before action runs.
     */
    fun onError(throwable: Throwable, action: () -> Unit = {}) {
        when (throwable) {
            is NoPaymentOptionProvidedException -> {
                eventLiveData.value = NoPaymentOptionProvided
                state = state.copy(isLoading = false)
                action()
            }
            else -> {
                state = state.copy(isLoading = false, error = ErrorResult(throwable))
                if (throwable is MutatedUpdateResultException.Failed) {
                    tracker.trackScreen(ErrorModalScreen.SCREEN)
                }
                action()
            }
        }
    }

    /**
     * Replaces the last event value with SelectionCleared, as clearContactSelection does after
     * deselecting.
     */
    fun clearPendingEvent() {
        eventLiveData.value = SelectionCleared
    }

    /**
     * The optional event is tracked before the load is cancelled and NavigateBack is posted.
     * onBackClick and onDorvoNexBackClick call this without one.
     */
    fun onBackPressed(analyticsEvent: AnalyticsEvent2? = null) {
        analyticsEvent?.let { tracker.track(it) }
        cancelFetch()
        eventLiveData.value = NavigateBack
    }

    fun onCantFindContactClick() {
        viewModelScope.launch {
            // The flag is set inside the launched coroutine before the help is opened;
            // onContactUsDismissed sets it back to false.
            state = state.copy(isContactUsShown = true)
            // On to the can't-find-contact help for the return location (elneMex/{locationId}).
            cantFindContactClick()
        }
    }

    fun clearContactSelection() {
        // Each machine in priveDex is copied with isSelected false, so no machine stays selected.
        state = state.copy(
            priveDex = state.priveDex.map { it.copy(isSelected = false) }
        )
        clearPendingEvent()
    }

    fun confirmReplacement() {
        // isLoading is set before validation. On missing details onError clears it again;
        // otherwise handleConfirmationResults clears it once both requests return.
        state = state.copy(isLoading = true)
        val currentState = state
        val returnDetail = currentState.selectedReturnDetail
        val returnMode = returnDetail?.returnMode
        val locationId = returnDetail?.location?.id
        val addressSummary = returnDetail?.address?.summary
        val contactId = returnDetail?.contact?.id
        val date = returnDetail?.date
        val carrierId = returnDetail?.carrier?.id
        val dorvoNexId = state.selectedDorvoNex?.modelId
        // The quantity becomes a string: for example, product id "P1" with quantity 2 gives
        // ProductOption("P1", "2").
        val productOption = state.selectedProduct?.let { product ->
            ProductOption(product.id, product.quantity.toString())
        }
        val orderDetail = currentState.selectedOrderDetail
        val orderContactId = orderDetail?.contact?.id
        val orderAddress = orderDetail?.address?.summary

        // Submitting needs the packing instructions agreed and all ten values present. If any one
        // is null, for example no return date was picked, nothing is tracked or sent and the call
        // ends in onError.
        if (state.hasAgreedPackingInstructions &&
            arrayOf<Any?>(
                returnMode,
                locationId,
                addressSummary,
                contactId,
                date,
                carrierId,
                dorvoNexId,
                productOption,
                orderContactId,
                orderAddress,
            ).all { it != null }
        ) {
            // These checks cannot fail after the all-non-null test; they narrow the values to
            // non-null types for the calls that follow.
            requireNotNull(locationId)
            requireNotNull(addressSummary)
            requireNotNull(contactId)
            requireNotNull(productOption)
            // Tracked before the requests are made, so the click is recorded even if they later
            // fail. The product is sent as a one-entry map from its id to its quantity string.
            tracker.track(
                ReplacementClickedConfirmReplacement(
                    locationId,
                    addressSummary,
                    contactId,
                    mapOf(productOption.id to productOption.quantity)
                )
            )
            requireNotNull(returnMode)
            requireNotNull(date)
            requireNotNull(carrierId)
            requireNotNull(dorvoNexId)
            requireNotNull(orderContactId)
            requireNotNull(orderAddress)
            // isReplacement is always true on this path. The order address and contact come from
            // selectedOrderDetail, and the other values come from the return detail.
            onExecuteConfirmationFlow(
                returnMode,
                locationId,
                addressSummary,
                contactId,
                date,
                carrierId,
                dorvoNexId,
                true,
                orderAddress,
                orderContactId,
                productOption
            )
            return
        }

        // The message carries the return detail, and the same error is raised when the packing
        // instructions are not agreed. onError stores it without tracking the error modal screen.
        onError(IllegalArgumentException("Required parameters null: $returnDetail"))
    }

    private fun onExecuteConfirmationFlow(
        returnMode: ReturnMode,
        locationId: String,
        addressSummary: String,
        contactId: String,
        date: String,
        carrierId: String,
        dorvoNexId: String,
        isReplacement: Boolean,
        orderAddress: String,
        orderContactId: String,
        productOption: ProductOption,
    ) {
        viewModelScope.launch {
            // The return is created first. The replacement order is then requested whether or not
            // the return succeeded, and both outcomes are applied together.
            val returnResult = withContext(dispatcherProvider.io) {
                // The terminal id is read from state when this coroutine runs, and it is null if
                // no machine is selected at that moment.
                dorvoNexReplacementInteractor.createReturn(
                    returnMode,
                    locationId,
                    addressSummary,
                    contactId,
                    date,
                    carrierId,
                    state.selectedDorvoNex?.terminalId
                )
            }
            val replacementResult = withContext(dispatcherProvider.io) {
                replacementInteractor.createReplacementOrder(
                    dorvoNexId,
                    isReplacement,
                    orderAddress,
                    orderContactId,
                    productOption
                )
            }
            handleConfirmationResults(returnResult, replacementResult)
        }
    }

    fun onContactUsClicked(label: String) {
        viewModelScope.launch {
            eventLiveData.value = ShowContactUs(label)
        }
    }

    /** The chosen collection carrier's store, as the collection carrier step saves into it. */
    val ioDispatcher: ConfirmationAddressStateRepository
        get() = firstStateFlow

    /** The chosen drop-off carrier's store, as the drop-off carrier step saves into it. */
    val defaultDispatcher: ConfirmationAddressStateRepository
        get() = secondStateFlow

    /** The replacement order's contact holder, as the delivery contact step saves into it. */
    val rewardsFlow: ContactCachedRepoHolder
        get() = orderContactInteractor.mainHolder

    /** The chosen return contacts' store, as the collection contact step saves into it. */
    val stringsProvider: ContactCacheRemover
        get() = orderContactInteractor.collectionInteractor.contactStore

    /** The same store, as the drop-off contact step saves into it. */
    val settingsProvider: ContactCacheRemover
        get() = stringsProvider

    /** Drops the error shown, as the exit dialog's continue click does. */
    fun clearError() {
        state = state.copy(error = null)
    }

    /** Back from a selection step (its back actions call it): as [onBackPressed]. */
    fun onBackClick() = onBackPressed()

    /** Back from the card machine step: as [onBackPressed]. */
    fun onDorvoNexBackClick() = onBackPressed()

    /** A failed step, under the name the step handlers call: as [onError]. */
    fun handleFailure(throwable: Throwable, action: () -> Unit = {}) = onError(throwable, action)

    fun onContactUsDismissed() {
        state = state.copy(isContactUsShown = false)
    }

    fun trackScreen(screenName: TrackingScreenName) {
        // Sent through the screen tracker's own tracker, not through tracker, with the name
        // wrapped in DorvoNexReplacementScreen.
        screenTracker.tracker.trackScreen(DorvoNexReplacementScreen(screenName))
    }

    /**
     * Back to the card machines list, as the error screens' back press and "back to card machines"
     * button ask for it; [event] (the button's click) is tracked first when given.
     */
    fun backToPriveDex(event: AnalyticsEvent2?) {
        event?.let { tracker.track(it) }
        // Unlike onBackPressed, this does not cancel a running load.
        eventLiveData.value = ReplacementBackToPriveDex
    }

    companion object {
        /** The view model's delegated properties (its state), as the error screens' actions read them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ReplacementViewModel::state)
    }
}
