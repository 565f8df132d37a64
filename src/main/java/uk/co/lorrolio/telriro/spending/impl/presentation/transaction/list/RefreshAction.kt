/*
 * On pull-to-refresh, records a PullToRefreshEvent and then asks the view model to load its data
 * again.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list

import app.analytics.events.PullToRefreshEvent

internal class RefreshAction(private val viewModel: SpendingTransactionViewModel) : () -> Unit {
    override operator fun invoke() {
        viewModel.analytics.trackEvent(PullToRefreshEvent.INSTANCE)
        viewModel.loadData()
    }
}
