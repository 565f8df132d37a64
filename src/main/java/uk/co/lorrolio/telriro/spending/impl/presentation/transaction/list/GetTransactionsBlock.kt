/*
 * Builds the paged transaction list for the screen. It first resets the shared selection on the
 * transaction source, then wraps that source in a Pager and stores the resulting flow in the view
 * model state.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import uk.co.lorrolio.telriro.core.presentation.paging.DelegatingPagingSource

/**
 * Resets the transaction filters and builds the paged transactions flow.
 */
internal class GetTransactionsBlock(private val viewModel: SpendingTransactionViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The selection is cleared before the pager is built, so pages loaded through the
        // delegating source start from these reset values.
        viewModel.transactionsSource.selection.apply {
            selectedAccountId = ""
            selectedTransactionType = ""
        }
        // Pages are requested 100 items at a time. cachedIn ties the loaded pages to
        // viewModelScope, so collectors share them and they outlive a single collection.
        val pager = Pager(
            config = PagingConfig(pageSize = 100)
        ) { DelegatingPagingSource(viewModel.transactionsSource) }
            .flow
            .cachedIn(viewModel.viewModelScope)
        viewModel.setState(viewModel.getState().copy(transactions = pager))
    }
}
