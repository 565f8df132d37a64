/*
 * Routes a summary button click from the bound view model to an action event. A Primary click
 * starts a refund or, failing that, a collection. A Secondary click starts a reversal or, failing
 * that, a release. Both read the details in the view model's current state and report an error
 * when there are none. A DigitalReceipt click opens the email receipt and records an analytics
 * event.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing

import actions.OpenEmailReceipt
import transactions.actions.StartCollection
import transactions.actions.StartRefund
import transactions.actions.StartRelease
import transactions.actions.StartReversal
import app.model2.DigitalReceipt
import app.model2.Primary
import app.model2.Secondary
import buttons.SummaryButton
import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.viewmodel.TransactionDetailsSummaryViewModel
import app.functions.BoundFunctionReference

/**
 * Function reference to [TransactionDetailsSummaryViewModel.onDetailsButtonClicked].
 */
private class DetailsButtonClickFunction(
    receiver: Any,
) : BoundFunctionReference(
    1,
    receiver,
    TransactionDetailsSummaryViewModel::class.java,
    "onDetailsButtonClicked",
    "onDetailsButtonClicked(Luk/co/lorrolio/telriro/transactions/impl/presentation/entity/SummaryButton;)V",
    0
), (SummaryButton) -> Unit {
    override fun invoke(button: SummaryButton) {
        // The bound receiver is cast on every call, so a receiver that is not this view model
        // throws ClassCastException.
        val viewModel = receiver as TransactionDetailsSummaryViewModel
        val actionEvent = viewModel.actionEvent
        when (button) {
            is Primary -> {
                val details = viewModel.currentState().details
                if (details != null) {
                    val isRefundable = details.isRefundable
                    val currency = details.currency
                    val amount = details.amount
                    // Refundability is checked first, so a refundable pre-auth starts a refund,
                    // not a collection. When neither flag holds, no event is set.
                    if (isRefundable) {
                        actionEvent.value = StartRefund(amount, currency)
                    } else if (details.isPreAuth) {
                        actionEvent.value = StartCollection(amount, currency)
                    }
                } else {
                    // Missing details are reported through the view model's error path, and no
                    // action is emitted.
                    viewModel.onError(Throwable("Invalid data"))
                }
            }
            is Secondary -> {
                val details = viewModel.currentState().details
                if (details != null) {
                    val isReversible = details.isReversible
                    val currency = details.currency
                    var amount = details.amount
                    if (isReversible) {
                        // A separate reversal amount, when present, replaces the transaction amount.
                        val reversalAmount = viewModel.currentState().details?.reversalAmount
                        if (reversalAmount != null) {
                            amount = reversalAmount
                        }
                        // Example: an amount of 50.00 with a reversalAmount of 30.00 starts a
                        // reversal of 30.00 in the same currency. The call also passes along
                        // whether a partial reversal is allowed.
                        actionEvent.value = StartReversal(amount, currency, details.allowPartialReversal)
                    } else if (details.isPreAuth) {
                        actionEvent.value = StartRelease(amount, currency)
                    }
                } else {
                    viewModel.onError(Throwable("Invalid data"))
                }
            }
            is DigitalReceipt -> {
                // The event is set before tracking, so a tracker that throws still leaves the
                // receipt action in place.
                actionEvent.value = OpenEmailReceipt
                viewModel.analyticsTracker.trackEvent(
                    AnalyticsEvent2(
                        EventName.ClickedElement,
                        TrackingCategory.DIGITAL_RECEIPT.trackedValue,
                        "clickedEmailReceipt"
                    )
                )
            }
        }
    }
}
