/*
 * Builds a paged transaction search and returns the repository's answer. The search text, cursors,
 * page size and filter are first turned into one search input by GetParamsTransactionsInteractor,
 * and that input is then passed to the repository. A second overload accepts nullable search text
 * and forwards it as an empty string, so both overloads share the same query-building path.
 */
package uk.co.lorrolio.telriro.transactions.impl.domain.interactor

import app.constants.Results
import app.payment.TransactionsSearchResultEntity
import uk.co.lorrolio.telriro.transactions.impl.data.repository.TransactionsRepoImpl
import uk.co.lorrolio.telriro.transactions.impl.domain.entity.TransactionsFilter
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.summary.GetParamsTransactionsInteractor

/**
 * Interactor retrieving paged transaction search results,
 * based on a filter and some search text.
 */
class GetTransactionsInteractor(
    private val repository: TransactionsRepoImpl,
    private val summaryInteractor: GetParamsTransactionsInteractor,
) {
    suspend fun getTransactionSearchResult(
        searchQuery: String,
        beforeCursor: String?,
        filter: TransactionsFilter,
        afterCursor: String?,
        pageSize: Int,
    ): Results<TransactionsSearchResultEntity> {
        // The callee takes its arguments in a different order (query, beforeCursor, pageSize,
        // filter, afterCursor), so reordering here must follow that signature rather than this
        // method's.
        val query = summaryInteractor.getPagedSearchInput(
            searchQuery,
            beforeCursor,
            pageSize,
            filter, afterCursor
        )
        // The repository's Results value is returned as is, with no mapping or error handling in
        // this class.
        return repository.getTransactionsSearchResult(query)
    }

    /** The search with no search text (the cashback details' totals): whatever the filter lets through. */
    @JvmName("getTransactionSearchResultWithoutQuery")
    suspend fun getTransactionSearchResult(
        searchQuery: String?,
        beforeCursor: String?,
        filter: TransactionsFilter,
        afterCursor: String?,
        pageSize: Int,
    ): Results<TransactionsSearchResultEntity> =
        getTransactionSearchResult(searchQuery.orEmpty(), beforeCursor, filter, afterCursor, pageSize)
}
