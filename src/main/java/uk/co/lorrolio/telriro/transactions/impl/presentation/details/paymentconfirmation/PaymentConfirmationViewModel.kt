package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation

import androidx.lifecycle.LiveData
import delegate.StateDelegate as TaggedWrapper
import com.altalix.analytics.AnalyticsTracker
import app.ui.labels.LabelMapper
import errors.ErrorMessageFormatter
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel
import app.analytics.events.ClickedRefundConfirmOrCancel
import app.analytics.events.ClickedReversalConfirmOrCancel
import app.payment2.RefundPaymentEntry
import app.payment2.ReversalPaymentEntry
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.event.DismissEvent
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.event.RefundEvent
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation.event.ReversalEvent

class PaymentConfirmationViewModel(
    private val transactionsRepository: LabelMapper?,
    private val tracker: AnalyticsTracker,
    private val dispatcher: ErrorMessageFormatter?,
) : BaseViewModel(),
    PaymentConfirmationListener {

    var title: String = ""

    /**
     * Starts with no entry, so the screen draws only its top bar until state is replaced.
     */
    val stateHolder = TaggedWrapper(
        PaymentConfirmationState(
            confirmationEntry = null,
        )
    )

    /**
     * Delegates to stateHolder, the same holder stateLiveData is read from.
     */
    var state: PaymentConfirmationState by stateHolder

    val stateLiveData: LiveData<PaymentConfirmationState> = stateHolder.liveData

    val events = SingleUpdateLiveData<PaymentConfirmationEvent>()

    /** The fragment sets the id it confirms for; the cancel tracking reads it as [title]. */
    var transactionId: String by this::title

    /** The fragment's name for [state]. */
    var uiState: PaymentConfirmationState by this::state

    /** Resources for the confirmation texts come from the labels. */
    val resourceProvider: LabelMapper get() = transactionsRepository!!

    /**
     * Cancel (as PaymentStatusUpdater variant 0): the choice is tracked for the refund or reversal
     * being confirmed, and the confirmation is dismissed.
     */
    fun onCancelClicked() {
        val transactionId = dispatcher?.format(title) ?: title
        when (state.confirmationEntry) {
            is RefundPaymentEntry -> tracker.track(ClickedRefundConfirmOrCancel(transactionId, "Cancel"))
            is ReversalPaymentEntry -> tracker.track(ClickedReversalConfirmOrCancel(transactionId))
            null -> return
        }
        events.value = DismissEvent
    }

    /** Confirm (as PaymentStatusUpdater's other variant): on to the refund or reversal result. */
    fun onConfirmClicked() {
        when (state.confirmationEntry) {
            is RefundPaymentEntry -> events.value = RefundEvent
            is ReversalPaymentEntry -> events.value = ReversalEvent
            null -> Unit
        }
    }

    /** The top bar's back button: runs PaymentConfirmationBackClick. */
    fun onBackClicked() {
        PaymentConfirmationBackClick(this).invoke()
    }
}
