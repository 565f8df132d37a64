package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing

import app.model2.DigitalReceipt
import app.model2.Primary
import app.model2.ReceiptItem
import app.model2.Secondary
import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import transactions.actions.StartCollection
import transactions.actions.StartRefund
import transactions.actions.StartRelease
import transactions.actions.StartReversal
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.event.StartDigitalReceipt
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.viewmodel.TransactionDetailsSummaryViewModel

/**
 * A payment button of the summary, as DetailsButtonClickFunction handles it for the loaded summary: the
 * primary one starts the refund of what is left of the sale (its remaining balance), or, for a pre-authorisation, its
 * collection; the secondary one the reversal (or the release), of the transaction's amount; the digital receipt opens
 * the email receipt, then the click is tracked. Buttons show only on a loaded summary.
 */
internal fun TransactionDetailsSummaryViewModel.onDetailsButtonClicked(button: ReceiptItem) {
    val summary = cachedTransactionDetailsSummaryEntity
    val payments = requireNotNull(state.uiTransactionsPaymentsEntity)
    when (button) {
        is Primary -> if (payments.showRefundBtn) {
            actionEvent.value = StartRefund(payments.remainingBalanceBigDecimal, summary.currencyType, isFaceToFace = payments.isFaceToFace)
        } else if (payments.showPreAuthButtons) {
            actionEvent.value = StartCollection(summary.amount, summary.currencyType)
        }
        is Secondary -> if (payments.showReversalBtn) {
            actionEvent.value = StartReversal(summary.amount, summary.currencyType)
        } else if (payments.showPreAuthButtons) {
            actionEvent.value = StartRelease(summary.amount, summary.currencyType)
        }
        is DigitalReceipt -> {
            actionEvent.value = StartDigitalReceipt
            analyticsTracker.trackEvent(
                AnalyticsEvent2(EventName.ClickedElement, TrackingCategory.DIGITAL_RECEIPT.trackedValue, "clickedEmailReceipt")
            )
        }
    }
}
