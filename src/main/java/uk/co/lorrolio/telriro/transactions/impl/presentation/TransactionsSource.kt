/*
 * Loads pages of a transaction search by cursor and turns each page into one flat list for the
 * screen: on the first page, a takings header for some markets, then, for each date, a total row
 * followed by that date's transaction rows. The pager wraps this same instance, so each load reads
 * the current search term and filter. load asks the interactor for a page and emits the first page
 * to resultFlow; buildListItems does the mapping. Pages share listState, which holds the last
 * delivered transaction id and date, so pages must be built in order, and a first page resets it.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import uk.co.lorrolio.telriro.core.presentation.paging.DelegatingPagingSource
import com.google.android.gms.internal.mlkit_vision_barcode.p0_2
import com.google.mlkit.common.sdkinternal.b_2
import dateformat.DateFormatter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import app.transactions.TotalTakingsMapper
import app.model2.ListItem
import app.model2.RefundType
import model.UiOutcome
import app.model2.UiTotalTakings
import app.model2.UiTransactionDateTotal
import app.model2.UiTransactionItem
import org.joda.time.format.DateTimeFormat
import app.payment.TransactionDateGroupEntity
import app.payment.TransactionsSearchResultEntity as TransactionsSearchResult
import payment.buildTransactionsFilter
import app.presets.DateRangeCollaborator
import app.constants.ErrorResult
import app.constants.SuccessResult
import app.download.RefundState
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.transactions.impl.presentation.TransactionsMarket as MarketId
import uk.co.lorrolio.telriro.transactions.impl.domain.entity.TransactionsFilter
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.GetTransactionsInteractor
import viewmodel.ListState
import java.math.BigDecimal

/**
 * Used both by PagingConfig and as the size sent with each search request, so the pager and the
 * request agree on how many items a page holds.
 */
private const val PAGE_SIZE = 100
/**
 * Paging asks for the next page once the user is within 50 items of the end of what is loaded,
 * about halfway through a full 100-item page.
 */
private const val PREFETCH_DISTANCE = 50

class TransactionsSource(
    private val transactionsInteractor: GetTransactionsInteractor,
    private val transactionMapper: TotalTakingsMapper,
    private val listState: ListState,
    collaborator: DateRangeCollaborator,
    private val customersRepo: CustomersRepoImpl
) : PagingSource<String, ListItem>() {

    /**
     * Read at each load, with null sent as an empty string, so a change only takes effect on the
     * next load or refresh.
     */
    var searchTerm: String? = null
    /**
     * With no replay and no buffer, a value emitted while nothing collects is dropped, and emit
     * waits for the collectors that are present.
     */
    val resultFlow: MutableSharedFlow<List<ListItem>> = MutableSharedFlow()
    /**
     * The same flow object as resultFlow, not a copy.
     */
    val results = resultFlow

    /** The first page of each search, under the name the view model's collector reads it by. */
    val configFlow = resultFlow

    /**
     * Built once from the collaborator at construction. Each load sends whatever value this var
     * holds at that moment.
     */
    var transactionsFilter = TransactionsFilter.buildTransactionsFilter(collaborator)

    /**
     * The pager gets a new source on each refresh, as paging requires, but each one loads through
     * this same instance, so later changes to searchTerm and listState are
     * seen by the next load.
     */
    val pager = Pager(
        config = PagingConfig(pageSize = PAGE_SIZE, prefetchDistance = PREFETCH_DISTANCE),
        pagingSourceFactory = { DelegatingPagingSource(this) }
    )

    // Refresh always restarts from the first page.
    override fun getRefreshKey(state: PagingState<String, ListItem>): String? {
        return null
    }

    @Suppress("TooGenericExceptionCaught")
    override suspend fun load(params: LoadParams<String>): LoadResult<String, ListItem> {
        // The try covers both the request and buildListItems, so a failure in either ends as an
        // error page.
        return try {
            // A null key marks the first page. It decides the resultFlow emit, the takings header
            // and the reset of listState.
            val isFirstPage = params.key == null
            when (val result = transactionsInteractor.getTransactionSearchResult(
                searchTerm.orEmpty(),
                params.key,
                transactionsFilter,
                null,
                PAGE_SIZE
            )
            ) {
                is SuccessResult -> {
                    val searchResult: TransactionsSearchResult = result.data
                    // Getting the requested cursor back again means there are no further results.
                    val nextKey = searchResult.cursors.nextCursor
                    // Both checks must hold before the page ends the list. The empty page with a
                    // null nextKey tells paging that no more appends are needed.
                    if (p0_2.c(nextKey) && nextKey == params.key) {
                        LoadResult.Page(
                            data = emptyList(),
                            prevKey = params.key,
                            nextKey = null
                        )
                    } else {
                        val listItems = buildListItems(searchResult, isFirstPage)
                        if (isFirstPage) {
                            // The emit happens before the page is returned, so a slow collector
                            // delays delivery of the first page.
                            resultFlow.emit(listItems)
                        }
                        // prevKey reuses the cursor this page was loaded with, and is null when
                        // that cursor is null or empty.
                        LoadResult.Page(
                            data = listItems,
                            prevKey = params.key.takeIf { !it.isNullOrEmpty() },
                            nextKey = nextKey
                        )
                    }
                }
                is ErrorResult -> LoadResult.Error(result.error)
            }
        } catch (ex: CancellationException) {
            // A cancelled load (the list left) ends cancelled, not as an error page.
            throw ex
        } catch (ex: Exception) {
            // Exceptions other than cancellation reach paging as a load error state instead of
            // crashing the collector.
            return LoadResult.Error(ex)
        }
    }

    @Suppress("LongMethod")
    private fun buildListItems(searchResult: TransactionsSearchResult, isFirstPage: Boolean): List<ListItem> {
        // The selected customer's market decides, in the when below, whether the first page gets a
        // total takings header.
        val marketId = MarketId.findMarketById(customersRepo.getSelectedCustomerMarketId())
        // Only LORROLIO and MOBILE_POS get a total takings header. The when has no else, so
        // every MarketId needs its own branch.
        val uiTotalTakings: UiTotalTakings? = when (marketId) {
            MarketId.EXPERIENCE -> null
            MarketId.EXPERIENCE_V2 -> null
            MarketId.LORROLIO -> {
                val takings = transactionMapper.toTotalTakings(searchResult)
                UiTotalTakings(takings)
            }
            MarketId.MOBILE_POS -> {
                val takings = transactionMapper.toTotalTakings(searchResult)
                UiTotalTakings(takings)
            }
        }
        // Keeps one entity per date, taken from the first group with that date, which supplies the
        // count, netSales and cashBackCount.
        val transactionDateTotals = searchResult.transactionDateGroups
            .distinctBy { entity: TransactionDateGroupEntity -> entity.date }
            .toMutableList()
        // Transactions of all groups sharing a date, merged under that date
        val transactionsByDate = searchResult.transactionDateGroups
            .distinct()
            .groupBy({ it.date }, { it.transactions })
            .mapValues { (_, m) -> m.flatten() }
        // Each date's entity is rebuilt with every transaction merged under that date, while the
        // totals still come from the first group.
        val dateGroups = transactionDateTotals.map { td ->
            val transactions = transactionsByDate[td.date]
            if (transactions != null) {
                TransactionDateGroupEntity(td.date, td.count, td.netSales, td.cashBackCount, transactions)
            } else {
                td
            }
        }
        val filteredList = ArrayList<ListItem>()
        dateGroups.forEach {
            // The sign is handled here, not by b_2.b: only the absolute value is passed in, and
            // "-" is prefixed when netSales is below zero. first() throws on a group with no
            // transactions, which load turns into an error page.
            val totalNetSales = when (it.netSales < BigDecimal.ZERO) {
                true -> "-${b_2.b(it.netSales.abs(), it.transactions.first().currency)}"
                else -> b_2.b(it.netSales.abs(), it.transactions.first().currency)
            }

            // The date row leaves out the year.
            filteredList.add(UiTransactionDateTotal(DateFormatter.formatDayOfWeekDayMonth(it.date, includeYear = false), totalNetSales))

            it.transactions.forEach { t ->
                val uiStatus = transactionMapper.formatter.transactionTypeLabel(t.displayStatus.type)
                val outcome = UiOutcome.mapOutcomes(t.displayStatus.outcome)
                // A 24-hour pattern, so 2:05 pm shows as 14:05.
                val formatter = DateTimeFormat.forPattern("HH:mm")
                val statusIconAndLabel = TotalTakingsMapper.getStatusIconAndLabel(outcome, type = uiStatus)

                // Three amount strings are built: one with the currency, one without it, and a
                // third that is the second with every "-" replaced by "- ". All three are prefixed
                // with "-" for refunds.
                filteredList.add(
                    UiTransactionItem(
                        formatter.print(t.transactionDateTime),
                        TotalTakingsMapper.getCardIcon(t.cardScheme),
                        t.cardScheme.title,
                        if (t.displayStatus.type is RefundState) "-" + b_2.b(
                            t.amount,
                            t.currency
                        ) else b_2.b(t.amount, t.currency),
                        if (t.displayStatus.type is RefundState) "-" + b_2.b(
                            t.amount,
                            null
                        ) else b_2.b(t.amount, null),
                        (if (t.displayStatus.type is RefundState) "-" + b_2.b(
                            t.amount,
                            null
                        ) else b_2.b(t.amount, null)).replace("-", "- "),
                        if (uiStatus is RefundType && !TotalTakingsMapper.isReversible(
                                outcome,
                                type = uiStatus
                            )
                        ) {
                            // Refund-type rows that can no longer be reversed use the alert
                            // colour. All other rows use the standard text colour.
                            R.color.brand_ramps_status_color_alert
                        } else {
                            R.color.brand_ramps_core_brand_confident_text
                        },
                        transactionId = t.transactionId,
                        uiStatus = uiStatus,
                        isRefund = t.displayStatus.type is RefundState,
                        locationId = t.locationId,
                        outcome = outcome,
                        isReversible = TotalTakingsMapper.isReversible(
                            outcome,
                            type = uiStatus
                        ),
                        statusLabel = statusIconAndLabel.second,
                        statusIcon = statusIconAndLabel.first,
                        batchDateTime = t.transactionDateTime
                    )
                )
            }
        }

        if (isFirstPage) {
            // A first page has no previously delivered items
            listState.lastTransactionId = ""
        }
        // Skip the items already delivered up to the last transaction of the previous page
        val lastItemIdx = filteredList.indexOfFirst {
            it is UiTransactionItem && it.transactionId == listState.lastTransactionId
        }
        // For example, if the previous page ended with transaction T and T sits at index 5 here,
        // items 0 to 5 are dropped. If T is not found, nothing is dropped.
        val itemsAfterLastIdx = when (lastItemIdx >= 0) {
            true -> filteredList.subList(lastItemIdx + 1, filteredList.size).toMutableList()
            false -> filteredList.toMutableList()
        }
        // The date of the last date row kept here becomes lastDate, for the next page to compare
        // against.
        val finalTotalTakings = itemsAfterLastIdx.filterIsInstance<UiTransactionDateTotal>().lastOrNull()
        // Last transaction of this page, remembered for the next page
        val finalTransaction = itemsAfterLastIdx.lastOrNull() as? UiTransactionItem

        if (!isFirstPage) {
            // A later page that starts on the same date as the previous page would repeat that
            // date's total row. It is removed so that the transactions carry on under the row
            // already shown.
            val fTot = itemsAfterLastIdx.filterIsInstance<UiTransactionDateTotal>().firstOrNull()
            if (fTot != null && fTot.date == listState.lastDate) {
                itemsAfterLastIdx.remove(fTot)
            }
        } else if (uiTotalTakings != null) {
            // The header goes first, and only on the first page.
            itemsAfterLastIdx.add(0, uiTotalTakings)
        }
        // If the page ends with a date row and no transaction, lastTransactionId keeps its earlier
        // value.
        if (finalTransaction != null) {
            listState.lastTransactionId = finalTransaction.transactionId
        }
        // If no date row survived the trimming, lastDate keeps its earlier value.
        finalTotalTakings?.date?.let {
            listState.lastDate = it
        }
        return itemsAfterLastIdx
    }
}
