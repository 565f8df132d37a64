/*
 * Joins the stored transactions filter with the stored banking windows and hands each pair to
 * FilterEventsTransform, suspending while the joined stream runs.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import uk.co.lorrolio.telriro.transactions.impl.data.repository.BankingWindowStorage

internal class ListenForFilterEventsAction(
    private val viewModel: TransactionsViewModel
) {
    suspend fun listen() {
        val filterSource = viewModel.pollingHandlerFactory
        val filters = filterSource.filterUseCase
            .observeValues("TransactionsFilter")
            .map { filterSource.toTransactionsFilter(it) }
        // Null window lists are dropped, so nothing is transformed until storage holds a list.
        val bankingWindows = viewModel.dateRangeHelper.storage.store
            .observe(BankingWindowStorage.BANKING_WINDOW_KEY)
            .filterNotNull()
        val transform = FilterEventsTransform(viewModel)
        val completion = FilterEventsCompletion()
        // After one value arrives from each source, any later emission reruns the transform with
        // the latest of both.
        combine(filters, bankingWindows) { filter, windows ->
            transform.transform(filter, windows)
        }.collectLatest { completion.run() }
    }
}
