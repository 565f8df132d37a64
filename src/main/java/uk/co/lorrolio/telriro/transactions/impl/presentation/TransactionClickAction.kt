/*
 * Opens a tapped transaction's details: logs CheckedTransactionDetails for its id under the
 * TRANSACTIONS category, then posts OpenTransactionDetails.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import ui.event.OpenTransactionDetails
import app.analytics.events.CheckedTransactionDetails
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import app.model2.UiTransactionItem

class TransactionClickAction(private val receiver: TransactionsContract): (UiTransactionItem) -> Unit {
    /**
     * The receiver must be a TransactionsViewModel; any other TransactionsContract makes this cast
     * throw ClassCastException.
     */
    override fun invoke(transaction: UiTransactionItem) = with(receiver as TransactionsViewModel) {
        // The analytics event carries only the transactionId, not the locationId.
        eventTracker.c(CheckedTransactionDetails(transaction.transactionId, TrackingCategory.TRANSACTIONS))
        // Only the two ids are posted, not the UiTransactionItem itself.
        customerChangedEvents.postValue(OpenTransactionDetails(
            transactionId = transaction.transactionId,
            locationId = transaction.locationId
        ))
    }
}
