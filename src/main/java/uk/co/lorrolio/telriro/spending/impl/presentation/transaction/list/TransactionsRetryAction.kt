/*
 * Handles the try-again action after a failure by tracking ClickedSpendingTryAgainEvent and then
 * reloading data through the same loadData path used by refresh and resume.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list

import app.analytics.events.ClickedSpendingTryAgainEvent

internal class TransactionsRetryAction(private val viewModel: SpendingTransactionViewModel) : () -> Unit {
    override operator fun invoke() {
        viewModel.analytics.trackEvent(ClickedSpendingTryAgainEvent.EVENT)
        viewModel.loadData()
    }
}
