package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.AnalyticsTracker
import com.google.android.gms.internal.measurement.E1_2
import download.DelegatingWrapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.presets.OnceValue
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.domain.interactor.locations.GetRealLocationsInteractor
import uk.co.lorrolio.telriro.queues.impl.domain.BookingsPurchaseProductInteractor
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit.DirectDebitAnswer

class ReviewStepViewModel(
    val tracker: AnalyticsTracker,
    internal val settings: DelegatingWrapper,
    @Suppress("UnusedPrivateMember")
    internal val deviceInfo: E1_2,
    @Suppress("UnusedPrivateMember")
    internal val locationsInteractor: GetRealLocationsInteractor,
    internal val queueInteractor: BookingsPurchaseProductInteractor,
    @Suppress("UnusedPrivateMember")
    private val customersRepo: CustomersRepoImpl,
    @Suppress("UnusedPrivateMember")
    private val barcodeScanner: com.google.mlkit.common.sdkinternal.b_2
) : ViewModel() {

    /** The DI root's form: the answers store comes wrapped in a RepositoryUseCase. */
    constructor(
        tracker: AnalyticsTracker,
        settings: repositories.RepositoryUseCase,
        deviceInfo: E1_2,
        locationsInteractor: GetRealLocationsInteractor,
        queueInteractor: BookingsPurchaseProductInteractor,
        customersRepo: CustomersRepoImpl,
        barcodeScanner: com.google.mlkit.common.sdkinternal.b_2,
    ) : this(tracker, DelegatingWrapper(settings.repository), deviceInfo, locationsInteractor, queueInteractor, customersRepo, barcodeScanner)

    /**
     * Starting values the screen shows before the direct debit response arrives.
     */
    internal val _uiState = MutableStateFlow(
        ReviewState(
            isLoading = false,
            directDebit = null,
            urlGoCardlessPrivacy = null,
            urlFeesSchedule = null,
            location = null,
            monthlyAmount = "99",
            walkUpEmail = "accounts@company.example",
            setupFee = "80"
        )
    )
    val uiStateFlow = _uiState.asStateFlow()

    /**
     * Holds only the latest event, wrapped in OnceValue so a collector can clear it after
     * handling.
     */
    private val _events = MutableStateFlow<OnceValue<ReviewStepHolder>?>(null)
    /**
     * A new collector receives the current value again, and the OnceValue wrapper keeps that
     * repeat from acting twice.
     */
    val eventFlow = _events.asSharedFlow()

    init {
        // Launched in viewModelScope, so the fetch is cancelled when the view model is cleared.
        viewModelScope.launch {
            getDirectDebit()
        }
        // The location, the market's prices and the links the review shows.
        ReviewStepLoader(this)()
    }

    @Suppress("TooGenericExceptionCaught")
    private suspend fun getDirectDebit() {
        _uiState.update { uiState -> uiState.copy(isLoading = true) }
        try {
            // A null response or a missing direct_debit leaves the state unchanged.
            queueInteractor.getResponse(Double.NaN)?.direct_debit?.let { directDebitResponse ->
                _uiState.update { uiState ->
                    uiState.copy(directDebit = DirectDebitAnswer(directDebitResponse))
                }
            }
            _uiState.update { uiState -> uiState.copy(isLoading = false) }
        } catch (e: Exception) {
            // Any exception ends loading without storing an error in the state.
            _uiState.update { uiState -> uiState.copy(isLoading = false) }
        }
    }

    /** The tracker under the name the review actions track with. */
    internal val analytics get() = tracker

    /** The screen state under the names the loader and the actions read and write it by. */
    internal val uiState get() = uiStateFlow

    internal val mutableUiState get() = _uiState

    /** The pending event, set by the actions and consumed by the screen. */
    internal val events get() = _events

    internal val customersRepository get() = customersRepo

    /** Formats the offer's prices in the customer's market currency. */
    internal val priceFormatter get() = barcodeScanner

    /** Confirm: tracked, then the agreement is signed while the screen shows loading. */
    fun onConfirm() {
        analytics.track(ReviewConfirmClickedEvent.CONFIRM_CLICK)
        _uiState.value = uiState.value.copy(isLoading = true)
        viewModelScope.launch { ReviewSignAgreementAction(this@ReviewStepViewModel)() }
    }

    /** Back, from the system or the top bar: tracked, then the step is left. */
    fun onBack() {
        analytics.track(ReviewBackClickedEvent.BACK_CLICK)
        _events.value = OnceValue(ClickedElementName)
    }

    fun onPrivacyPolicyClick() = GoCardlessPrivacyClick(this)()

    fun onDojoFeesScheduleClick() = DojoFeesScheduleClick(this)()

    fun onLifecycleEvent(owner: LifecycleOwner, event: Lifecycle.Event) = OnResumeObserver(this)(owner, event)

    /** Acts on each event once: web pages go to [launchWeb], the others navigate. */
    @Suppress("UNCHECKED_CAST")
    suspend fun handleEvents(navController: NavController, launchWeb: (String, String) -> Unit) {
        val collector = ReviewEventCollector(launchWeb, navController as NavHostController)
        eventFlow.filterNotNull().collect { collector.emit(it as OnceValue<ReviewStepHolder?>) }
    }
}
