package uk.co.lorrolio.telriro.transactions.impl.presentation

import app.analytics.events.TransactionsRefreshFeature.instance as TransactionsRefreshFeature
import uk.co.lorrolio.telriro.transactions.impl.domain.entity.TransactionsFilter

internal class StartPollingAction(
    private val viewModel: TransactionsViewModel,
    private val lastTransactionDate: String,
    private val filter: TransactionsFilter
) {
    suspend fun start() {
        viewModel.transactionPollingHandler.startPolling(
            lastTransactionDate = lastTransactionDate,
            filter = filter,
            search = viewModel.state.value.searchQuery,
            pollingToggle = { loading -> setLoading(viewModel, loading) }
        )
    }

    companion object {
        fun setLoading(viewModel: TransactionsViewModel, loading: Boolean) {
            val s = viewModel.state
            val handler = viewModel.transactionPollingHandler
            // Loading cancels the polling job and pauses the handler while new transactions are
            // shown. It also records a refresh event.
            if (loading) {
                handler.active = false
                viewModel.pollingJob?.cancel()
                handler.paused = true
                s.value = s.value.copy(displayNewTransactions = true)
                viewModel.eventTracker.track(TransactionsRefreshFeature)
            } else {
                handler.paused = false
                s.value = s.value.copy(displayNewTransactions = false)
            }
        }
    }
}
