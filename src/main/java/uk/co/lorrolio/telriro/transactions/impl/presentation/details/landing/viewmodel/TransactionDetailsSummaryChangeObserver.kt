/*
 * Reloads the summary for one transaction and location each time the change stream delivers true;
 * false values, such as the stream's starting item, are ignored.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.viewmodel

import io.reactivex.rxjava3.functions.Consumer

internal class TransactionDetailsSummaryChangeObserver(
    val viewModel: TransactionDetailsSummaryViewModel, val transactionId: String,
    val locationId: String
) : Consumer<Boolean> {

    override fun accept(hasChanged: Boolean) {
        if (hasChanged) {
            viewModel.loadTransactionDetailsSummaryItems(transactionId, locationId)
        }
    }
}
