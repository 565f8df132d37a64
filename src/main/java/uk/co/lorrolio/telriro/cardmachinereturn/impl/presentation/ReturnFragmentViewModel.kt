package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation

import app.analytics.events.ConfirmReturnClick
import androidx.lifecycle.ViewModel
import app.analytics.events.BackToPriveDexClick
import app.analytics.events.ViewReturnsClick
import dateformat.DateFormatter
import kotlinx.coroutines.flow.Flow
import resolver.UiTextResolver
import androidx.lifecycle.viewModelScope
import app.callbacks.DorvoNexMapper
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.measurement.internal.A_2
import app.presets.OnceValue
import sources.SourceUseCase as DependencyHolder
import interactor.CarrierInteractor
import interactor.ReturnInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import mapper.ReturnDetailMapper
import repository.CarrierRepositoryHolder
import store.ReturnDetailStore
import uk.co.lorrolio.telriro.cardmachineshared.domain.interactor.dorvonex.ReturnablePriveDexInteractor as DorvoNexInteractor
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returndetail.ReturnState

class ReturnFragmentViewModel(
    internal val dorvoNexSource: DependencyHolder,
    internal val carrierSource: DependencyHolder,
    internal val dorvoNexInteractor: DorvoNexInteractor,
    internal val contactInteractor: DorvoNexMapper,
    internal val returnInteractor: ReturnInteractor,
    internal val carrierInteractor: CarrierInteractor,
    internal val locationRepository: CarrierRepositoryHolder,
    internal val dorvoNexRepository: CarrierRepositoryHolder,
    internal val returnDetailMapper: ReturnDetailMapper,
    internal val returnDetailStore: ReturnDetailStore,
    internal val errorStore: A_2,
    private val tracker: AnalyticsTracker,
) : ViewModel() {

    @JvmField internal val eventChannel = SingleUpdateLiveData<ReturnUiMarker>()

    /**
     * Starts in loading with nothing selected and no error.
     */
    internal val mutableState = MutableStateFlow(
        ReturnState(
            isLoading = true,
            selectedDorvoNex = null,
            selectedReturnDetail = null,
            selectedAddresses = listOf(),
            selectedContacts = listOf(),
            selectedCarrier = null,
            showElneMexDialog = false,
            error = null
        )
    )

    val state = mutableState.asStateFlow()

    /**
     * Loading begins as soon as the view model is created and stops if it is cleared first.
     */
    init {
        viewModelScope.launch {
            loadInitialState(
                this@ReturnFragmentViewModel
            )
        }
    }

    /**
     * Copies the current state, so selections survive. Loading is cleared and the error is wrapped
     * in OnceValue.
     */
    fun handleError(e: Throwable) {
        mutableState.value =
            state.value.copy(
                isLoading = false,
                error = OnceValue(e),
            )
    }

    /**
     * Emits NoData on the event channel; state is left unchanged.
     */
    fun dismissDialog() {
        eventChannel.value = NoData
    }

    fun onCantFindContactClick() {
        viewModelScope.launch {
            cantFindContactNavigation(this@ReturnFragmentViewModel)
        }
    }

    fun onExecuteReturn() {
        // Tracked before validation, so the click is recorded even when the return is rejected.
        tracker.track(ConfirmReturnClick.instance)
        // Loading is set first; a failed check below clears it again through handleError.
        mutableState.value =
            state.value.copy(
                isLoading = true
            )
        // If no return detail is selected, every value below is null and the first check fails.
        val parameter = state.value.selectedReturnDetail
        val termsAndConditionsAgree = parameter?.returnMode
        val value = parameter?.location?.id
        val navController = parameter?.address?.formattedAddress()
        val navBackStackEntry = parameter?.contact?.contactId
        val currentDestination = parameter?.date
        val carrierId = parameter?.carrier?.id
        // Comes from the selected card machine, not from the return detail.
        val tag =
            state.value.selectedDorvoNex?.terminalId
        // All seven values must be non-null. The first null reports the whole detail as an error
        // and returns without launching, so the !! below cannot throw.
        arrayOf(
            termsAndConditionsAgree,
            value,
            navController,
            navBackStackEntry,
            currentDestination,
            carrierId,
            tag
        ).forEach {
            if (it == null) {
                handleError(IllegalArgumentException("Required parameters null: $parameter"))
                return
            }
        }
        // The values are captured before launching, so state changes made meanwhile do not affect
        // this return.
        viewModelScope.launch {
            executeReturn(
                viewModel = this@ReturnFragmentViewModel,
                returnMode = termsAndConditionsAgree!!,
                collectionLocationId = value!!,
                collectionAddressId = navController!!,
                collectionContactId = navBackStackEntry!!,
                dropOffLocationId = currentDestination!!,
                carrierId = carrierId!!,
                dorvoNexId = tag!!
            )
        }
    }

    fun hideLoading() {
        mutableState.value =
            state.value.copy(
                isLoading = false,
                showElneMexDialog = false
            )
    }

    /** The drop-off contact's saving, under the name the selection screens use. */
    internal val dropOffContact: CarrierInteractor
        get() = carrierInteractor

    /** The tracker, under the name the return screens use. */
    @JvmField
    internal val analyticsTracker: AnalyticsTracker = tracker

    /**
     * Back was pressed on a return screen: sends the back event on the event channel.
     */
    fun onBackClick() {
        eventChannel.value = GoBack
    }

    /** The date formatter the return placed screen hands its rows. */
    internal val dateFormatter: DateFormatter
        get() = returnDetailStore.dateFormatter

    /** The text resolver the return placed screen hands its rows. */
    internal val textResolver: UiTextResolver
        get() = returnDetailStore.textResolver

    /**
     * The destinations sent on the event channel, as a flow the screens collect: each one once, as
     * the channel's own observers get it (the one already taken, e.g. the step that opened the
     * screen, is not sent again).
     */
    internal val navigateEvent: Flow<ReturnUiMarker>
        get() = eventChannel.asSingleFlow()

    /**
     * View returns was clicked on the return placed screen: tracks it and opens the returns list.
     */
    fun viewReturns() = uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced.ReturnPlacedViewReturnsActionAlt(this)()

    /**
     * Back to card machines was clicked on the return placed screen: tracks it and ends the flow.
     */
    fun backToPriveDex() = uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced.ReturnPlacedFinishAction(this).invoke()

    /** Confirm was clicked on the return confirmation screen: places the return. */
    fun onConfirmDorvoNexReturn() {
        onExecuteReturn()
    }

    /** Exit without saving was clicked: asks for confirmation first. */
    fun onExitWithoutSave() {
        mutableState.value = state.value.copy(showExitDialog = true)
    }

    /** The exit was confirmed: the dialog closes and the return flow is left. */
    fun onConfirmExit() {
        mutableState.value = state.value.copy(showExitDialog = false)
        eventChannel.value = ExitReturn
    }

    /** The exit was cancelled or dismissed: the dialog closes and the flow goes on. */
    fun dismissExitDialog() {
        mutableState.value = state.value.copy(showExitDialog = false)
    }
}
