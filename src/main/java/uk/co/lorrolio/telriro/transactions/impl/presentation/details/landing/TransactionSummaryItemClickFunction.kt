/*
 * Turns a summary item click on the bound view model into an action event, choosing the action by
 * the item's ordinal. Ordinals 1 and 3 also track a click event labelled from the cached summary
 * entity. Ordinal 2 only opens payment details. Ordinal 4 opens DCC details when the cached entity
 * has DCC data.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing

import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.event.StartCardHolderDetails as OpenCardholderDetails
import transactions.actions.OpenDccDetails
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.event.StartCharges as OpenPaymentDetails
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.event.StartTransactionDetails as OpenTransactionDetails
import app.analytics.events.CardholderDetailsClickEvent
import app.analytics.events.ClickedTransactionDetails
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.viewmodel.TransactionDetailsSummaryViewModel
import app.functions.BoundFunctionReference

/**
 * Function reference to [TransactionDetailsSummaryViewModel.onItemClicked].
 */
internal class TransactionSummaryItemClickFunction(
    receiver: Any,
) : BoundFunctionReference(
    1,
    receiver,
    TransactionDetailsSummaryViewModel::class.java,
    "onItemClicked",
    "onItemClicked(Luk/co/lorrolio/telriro/transactions/impl/presentation/details/landing/TransactionSummaryItem;)V",
    0
), (TransactionSummaryItem) -> Unit {
    override fun invoke(item: TransactionSummaryItem) {
        val viewModel = receiver as TransactionDetailsSummaryViewModel
        val analyticsTracker = viewModel.analyticsTracker
        val trackingMapper = viewModel.trackingMapper
        val actionEvent = viewModel.actionEvent
        // Items are matched by their declaration order.
        when (item.ordinal) {
            // Ordinal 0 and any ordinal above 4 fall to the else branch and do nothing. Tracking
            // here happens before the event is set, and its label comes from the cached entity
            // rather than from the current state.
            1 -> {
                val entity = viewModel.cachedTransactionDetailsSummaryEntity
                val label = trackingMapper.getTrackingLabel(entity)
                analyticsTracker.track(ClickedTransactionDetails(label, TrackingCategory.TRANSACTION_DETAILS))
                actionEvent.value = OpenTransactionDetails
            }
            // No analytics are recorded for this item.
            2 -> actionEvent.value = OpenPaymentDetails
            3 -> {
                val entity = viewModel.cachedTransactionDetailsSummaryEntity
                val label = trackingMapper.getTrackingLabel(entity)
                analyticsTracker.track(CardholderDetailsClickEvent(label, TrackingCategory.TRANSACTION_DETAILS))
                actionEvent.value = OpenCardholderDetails
            }
            4 -> {
                val dcc = viewModel.cachedTransactionDetailsSummaryEntity.dcc
                // When the cached entity has no DCC data, nothing is emitted.
                if (dcc != null) {
                    actionEvent.value = OpenDccDetails(dcc)
                }
            }
            else -> Unit
        }
    }
}
