/*
 * Stores the current filter and search term in the config store, then collects the pager's flow
 * cached in the view model scope. With no filter it does nothing.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn

internal class ResetTransactionsSearchAction(
    private val viewModel: TransactionsViewModel,
    private val search: String?
) {
    suspend fun reset() {
        viewModel.filter?.let {
            with(viewModel.configStore) {
                transactionsFilter = it
                searchTerm = search
                pager.flow.cachedIn(viewModel.viewModelScope).collect(TransactionsFlowCollector(viewModel, 2))
            }
        }
    }
}
