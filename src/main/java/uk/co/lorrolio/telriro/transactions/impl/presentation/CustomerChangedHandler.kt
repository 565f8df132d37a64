/*
 * Resets the transaction search after a customer change by clearing it first and then restarting
 * it with no query.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

internal class CustomerChangedHandler(
    private val viewModel: TransactionsViewModel
) {
    suspend fun handle() {
        viewModel.clearSearch()
        viewModel.restartSearch(null)
    }
}
