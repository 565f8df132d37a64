/*
 * Reruns the transaction search with the query held in state, then sends a refresh event to
 * analytics.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import app.analytics.events.TransactionsRefreshClick.instance as TransactionsRefreshClick

class ScreenHeaderNewTransactionsClick(private val receiver: TransactionsContract) : () -> Unit {
    override fun invoke() = with(receiver as TransactionsViewModel) {
        restartSearch(refreshSearchQuery = state.value.searchQuery)
        eventTracker.c(TransactionsRefreshClick)
        // Makes invoke return Unit whatever c returns.
        Unit
    }
}
