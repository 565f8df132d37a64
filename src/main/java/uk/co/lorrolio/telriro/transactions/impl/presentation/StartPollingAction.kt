package uk.co.lorrolio.telriro.transactions.impl.presentation

import app.analytics.events.TransactionsRefreshFeature.instance as TransactionsRefreshFeature
import kotlinx.coroutines.flow.update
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
            // (This runs on the poll's thread: the flag is set by an atomic update, so a query typed meanwhile on the main
            // thread is not written back over.)
            if (loading) {
                handler.active = false
                viewModel.pollingJob?.cancel()
                handler.paused = true
                s.update { it.copy(displayNewTransactions = true) }
                viewModel.eventTracker.track(TransactionsRefreshFeature)
            } else {
                handler.paused = false
                s.update { it.copy(displayNewTransactions = false) }
            }
        }
    }
}
