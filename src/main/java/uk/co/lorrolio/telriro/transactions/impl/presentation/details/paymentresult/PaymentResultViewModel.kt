/*
 * Turns refund and reversal outcomes into the result screen's state and analytics events. Each
 * show method maps a RefundStatus through resultMapper, stores the entry in state, and sends a
 * tracking event. Every write to state reaches the screen through stateLiveData. handleFailure
 * feeds a failed status into the same path, chosen by transactionRequestType, which must be set
 * beforehand because it is lateinit. Done and back both push true to the reversal interactor's
 * subject and then post a one-shot NavigateBack.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.math.BigDecimal
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult.requestRefundGraphQL as requestRefund
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult.requestReverseGraphQL as requestReverse
import app.transactions.RefundStatus
import app.transactions.RefundStatusMapper
import app.transactions.TransactionRequestType
import app.analytics.events.TrackingEvent
import app.analytics.events.RefundConfirmationStatusScreen
import app.subject.SubjectHolder
import app.viewmodel2.DispatcherProvider
import app.compat.bridge.TaggedLiveData
import app.concurrency.ThreadExecutor
import errors.ErrorMessageFormatter
import app.navigation.PaymentResultNavigationEvent
import com.altalix.analytics.AnalyticsTracker
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import uk.co.lorrolio.telriro.domain.entity.transactions.PaymentStatusEntity
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.TransactionDetailsEventsWrapper

class PaymentResultViewModel(
    val resultMapper: RefundStatusMapper,
    val refundInteractor: TransactionDetailsEventsWrapper,
    private val dispatcherProvider: DispatcherProvider,
    val tracker: AnalyticsTracker,
    val errorMessageFormatter: ErrorMessageFormatter,
    private val reversalInteractor: TransactionDetailsEventsWrapper,
    private val threadExecutor: ThreadExecutor,
) : BaseViewModel(),
    PaymentResultListener {

    /**
     * The first state has isLoading true, so the overlay shows until onAllJobsDone clears it.
     */
    private val stateHolder = TaggedLiveData(PaymentResultState(null, null, true))
    /**
     * Reads and writes of state go through stateHolder. Assigning state therefore updates
     * stateLiveData, which is stateHolder.liveData.
     */
    private var state: PaymentResultState by stateHolder

    lateinit var reference: String
    lateinit var transactionRequestType: TransactionRequestType

    /**
     * This emits only when a reversal is Approved. Refunds never emit here.
     */
    private val _reversalConfirmed = MutableLiveData<Unit>()
    val reversalConfirmed: LiveData<Unit> = _reversalConfirmed
    @JvmField
    val stateLiveData: LiveData<PaymentResultState?> = stateHolder.liveData
    /**
     * A single-update LiveData delivers the NavigateBack event once, instead of replaying it to
     * each new observer.
     */
    val navigationEvent: SingleUpdateLiveData<PaymentResultNavigationEvent?> = SingleUpdateLiveData()

    fun showRefundResult(result: RefundStatus, reference: String) {
        val refundResult = resultMapper.toRefundMessage(TransactionRequestType.REFUND, result)

        // copy keeps the title and isLoading and replaces only the result entry.
        state = state.copy(paymentsResult = refundResult)

        // For example, a Declined result is tracked as "Declined" with the given reference. Any
        // status other than Approved, Declined or Failed is tracked as an empty string.
        val status = when (result) {
            is RefundStatus.Approved -> "Approved"
            is RefundStatus.Declined -> "Declined"
            is RefundStatus.Failed -> "Failed"
            else -> ""
        }
        tracker.track(RefundConfirmationStatusScreen(status,
            reference
        ))
    }

    fun showReversalResult(result: RefundStatus) {
        val reversalResult = resultMapper.toRefundMessage(TransactionRequestType.REVERSAL, result)

        // The confirmation event is set before state changes, so its observers see it ahead of the
        // new result entry.
        val isConfirmed = result is RefundStatus.Approved
        if (isConfirmed) {
            _reversalConfirmed.value = Unit
        }

        state = state.copy(paymentsResult = reversalResult)

        // This gives the same status strings as the refund path, but the event is keyed
        // "reversalConfirmationStatus" and carries no reference.
        val status = if (isConfirmed) "Approved"
        else if (result is RefundStatus.Declined) "Declined"
        else if (result is RefundStatus.Failed) "Failed"
        else ""

        tracker.track(
            TrackingEvent("reversalConfirmationStatus",
            TrackingCategory.TRANSACTIONS.trackedValue,
            mapOf("status" to status)
            ))
    }

    override fun onAction() {
        completeAndNavigateBack()
    }

    /**
     * Only isLoading changes here. The result entry and title are kept.
     */
    override fun onJobsActive() {
        state = state.copy(isLoading = true)
    }

    override fun onAllJobsDone() {
        state = state.copy(isLoading = false)
    }

    /**
     * Loading is cleared first, so the Done button is enabled on the failure screen. For example,
     * amountWithCurrency "£5.00" is mapped with FailedEntity, shown through the REFUND or REVERSAL
     * path, and only then is the error posted.
     */
    fun handleFailure(amountWithCurrency: String, txId: String, error: Throwable) {
        onAllJobsDone()
        val result = resultMapper.mapRefundStatus(PaymentStatusEntity.FailedEntity, amountWithCurrency)
        // If transactionRequestType was never set, reading it throws
        // UninitializedPropertyAccessException before anything is shown.
        when (transactionRequestType) {
            // txId is passed as the refund path's reference, so it is the value that
            // reaches analytics.
            TransactionRequestType.REFUND -> showRefundResult(result, txId)
            TransactionRequestType.REVERSAL -> showReversalResult(result)
        }
        postError(error)
    }

    /**
     * The subject gets true before the navigation event is posted, so whatever listens on the
     * interactor is told before the screen leaves.
     */
    private fun completeAndNavigateBack() {
        (reversalInteractor.events as SubjectHolder).subject.onNext(true)
        navigationEvent.postValue(PaymentResultNavigationEvent.NavigateBack)
    }

    /** "Refund" or "Reversal", as the fragment sets it from its arguments. */
    var paymentType: String = ""

    /** The request the screen reports, under the name the fragment sets it by. */
    var paymentResult: TransactionRequestType by this::transactionRequestType

    /** The tracker, under the name the fragment reads it by. */
    val analyticsTracker: AnalyticsTracker get() = tracker

    /** The screen state as it stands. */
    val currentState: PaymentResultState get() = state

    /**
     * This replaces the whole snapshot, including isLoading, rather than copying fields from the
     * old state.
     */
    fun updateState(newState: PaymentResultState) {
        state = newState
    }

    /** Sends the refund request (RequestRefundGraphQL) in the view model's scope. */
    fun requestRefundGraphQL(
        transactionId: String,
        locationId: String,
        amount: BigDecimal,
        refundReason: String,
        refundNotes: String,
        isFaceToFace: Boolean,
        amountWithCurrency: String,
    ) {
        // The request runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            requestRefund(transactionId, locationId, amount, refundReason, refundNotes, isFaceToFace, amountWithCurrency)
        }
    }

    /** Sends the reversal request (RequestReverseGraphQL) in the view model's scope. */
    fun requestReverseGraphQL(transactionId: String, locationId: String, amountWithCurrency: String) {
        viewModelScope.launch { requestReverse(transactionId, locationId, amountWithCurrency) }
    }

    /** Back on the result screen finishes it as the Done button does. */
    fun onBackButtonPressed() {
        onAction()
    }

    companion object
}
