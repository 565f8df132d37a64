package uk.co.lorrolio.telriro.transactions.impl.domain.interactor

import androidx.paging.PagingData
import app.constants.ConstantsHolder
import app.model2.ListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.transactions.impl.domain.entity.TransactionsFilter
import uk.co.lorrolio.telriro.transactions.impl.presentation.TransactionsSource

/**
 * The transactions list's use cases: its filter, the selected customer's changes and the paged
 * search. The paged search runs on [dataSource], whose filter the filter events
 * keep current (see filters.FilterEventsSource); the CSV export runs on [downloader].
 */
class TransactionsInteractor(
    private val dataSource: TransactionsSource,
    private val customersRepo: CustomersRepoImpl,
    private val downloader: DownloadTransactionsInteractor,
) {
    /** The filter the next search uses: the default one until a filter event replaces it. */
    suspend fun getFilter(): TransactionsFilter = dataSource.transactionsFilter

    /** The id of each customer selected after this call (the current one is not repeated). */
    fun selectedCustomerChanges(): Flow<String> = customersRepo.getCustomersFlow().drop(1)

    /** The pages of the transactions matching [query] (null or "" for all) and the current filter. */
    fun searchTransactions(query: String?): Flow<PagingData<ListItem>> {
        dataSource.searchTerm = query
        return dataSource.pager.flow
    }

    /** Exports the transactions [filter] selects as a CSV file into Downloads. */
    suspend fun download(filter: TransactionsFilter): ConstantsHolder<Unit> = downloader.downloadCsv(filter)
}
