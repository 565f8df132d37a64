/*
 * Rewrites the current paged transactions so the one with the given id shows reversal status. It
 * reads the first PagingData, maps every item through UpdateReversedTransactionMapper, and writes
 * the result back unless nothing was read.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import androidx.paging.map
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

internal class UpdateReversedTransactionAction(
    private val viewModel: TransactionsViewModel,
    private val transactionId: String?
) {
    suspend fun update() {
        val mapper = UpdateReversedTransactionMapper(transactionId, viewModel)
        val updatedPagingData = viewModel.pagedTransactions
            .map { pagingData -> pagingData.map { mapper.map(it) } }
            .firstOrNull()
        if (updatedPagingData != null) {
            viewModel.pagedTransactions.value = updatedPagingData
        }
    }
}
