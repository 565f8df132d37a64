package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import app.spending.SpendingItem
import kotlinx.coroutines.CoroutineScope

/**
 * Resets the transaction filters and builds the paged transactions flow.
 */
internal class GetTransactionsBlock(private val viewModel: SpendingTransactionViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The selection is cleared before the pager exists, so the first page load reads the
        // cleared values.
        viewModel.transactionsSource.selection.apply {
            selectedAccountId = ""
            selectedTransactionType = ""
        }
        // Pages hold 100 items. They are cached in viewModelScope, so they outlive the caller's
        // scope.
        val pager = Pager(
            config = PagingConfig(pageSize = 100)
        ) {
            // Paging asks for a new source on each refresh; each loads through transactionsSource.
            object : PagingSource<String, SpendingItem>() {
                override fun getRefreshKey(state: PagingState<String, SpendingItem>) = viewModel.transactionsSource.getRefreshKey(state)
                override suspend fun load(params: LoadParams<String>) = viewModel.transactionsSource.load(params)
            }
        }
            .flow
            .cachedIn(viewModel.viewModelScope)
        viewModel.setState(viewModel.getState().copy(transactions = pager))
    }
}
