/*
 * Forwards each PagingData it receives to downstream, first passing it to i_2.d with a lambda that
 * flags the transaction whose id equals query as reversed.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector

class TransactionsPagingCollector(
        val downstream: FlowCollector<PagingData<Tx>>,
        val query: String,
        val viewModel: TransactionsViewModel
) : FlowCollector<PagingData<Tx>> {

    override suspend fun emit(value: PagingData<Tx>) {
        // Here query is compared with transaction ids, not with search text.
        downstream.emit(
                androidx.paging.i_2.d(value) { transaction ->
                    // Marks the reversed transaction in the already loaded pages
                    if (transaction.id == query) transaction.copy(isReversed = true) else transaction
                }
        )
    }
}
