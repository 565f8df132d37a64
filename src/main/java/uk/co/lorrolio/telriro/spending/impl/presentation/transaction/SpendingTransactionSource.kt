/*
 * Turns cursor-paged spending transactions into a flat list of date headers and transaction rows
 * for Android Paging. load fetches one page by cursor and hands the result to
 * buildTransactionItems, which merges groups by date and flattens them. The shared ListState
 * carries the last shown transaction id and date header from page to page, so overlap is skipped
 * and a header already shown is not repeated. A refresh clears that state before loading.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.transaction

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.constants.ErrorResult
import kotlinx.coroutines.flow.Flow
import app.constants.SuccessResult
import app.spending.SpendingItem
import app.spending.SpendingUiDateItem
import app.spending.SpendingUiTransactionItem
import app.spending.entity.ApprovedFilter
import entity.PaymentMethodType
import app.spending.entity.ReversedFilter
import entity.SpendingPaymentMethodFilter
import app.spending.entity.SpendingTransactionDateGroupEntity
import app.spending.entity.SpendingTransactionEntity
import app.spending.entity.SpendingTransactionResult
import app.ui.labels.LabelMapper
import state.ListState
import spending.wiring.SpendingRepositoryBinder
import uk.co.lorrolio.telriro.R

/**
 * Every source built by getTransactions gets this same selection object, so the trimming state
 * outlives a single source.
 */
class SpendingTransactionSource(private val source: SpendingRepositoryBinder,
                                internal val selection: ListState,
                                private val resources: LabelMapper) : PagingSource<String, SpendingItem>() {

    /** The transactions as pages of 100, read from the start of the list. */
    fun getTransactions(): Flow<PagingData<SpendingItem>> =
        Pager(PagingConfig(pageSize = 100)) { SpendingTransactionSource(source, selection, resources) }.flow

    /**
     * With no refresh key, every refresh loads from a null key, that is, from the start of the
     * list.
     */
    override fun getRefreshKey(state: PagingState<String, SpendingItem>): String? = null

    override suspend fun load(params: LoadParams<String>): LoadResult<String, SpendingItem> {
        return try {
            // The key is the cursor to load from, and it is null on the first load.
            val direction = params.key
            // A refresh lists from the top again (the list started anew): nothing of it is shown yet.
            if (params is LoadParams.Refresh) selection.apply { transactionId = ""; date = "" }
            when (val result = source.repository.getTransactions(null, direction)) {
                is SuccessResult -> {
                    val data = result.data
                    val items = buildTransactionItems(data)
                    // The cursor used for this page becomes the previous key only when it is
                    // non-empty. The server's next cursor is the next key, and a null next key
                    // stops further appends.
                    LoadResult.Page(items, direction?.takeIf { it.isNotEmpty() }, data.cursors.next)
                }

                is ErrorResult -> LoadResult.Error(result.error)
            }
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    fun buildTransactionItems(result: SpendingTransactionResult): MutableList<SpendingItem> {
        val transactionGroups = result.transactionGroups
        // distinctBy keeps the first group seen for each date, which fixes the order of dates and
        // the count and amount shown under each header.
        val distinctByDate = transactionGroups.distinctBy { it.date }
        val groupedByDate: MutableMap<String, MutableList<List<SpendingTransactionEntity>>> = LinkedHashMap()
        // Walking the groups backwards puts later groups' transactions first. For example, groups
        // A(d1,[t1]) and B(d1,[t2]) yield d1 → [t2, t1], while the header still uses A's count and
        // amount.
        transactionGroups.reversed().forEach { item ->
            groupedByDate.getOrPut(item.date) { ArrayList() }.add(item.transactions)
        }
        val labeled = groupedByDate.mapValues { entry -> entry.value.flatten() }
        val updated = distinctByDate.map { entry ->
            val entries = labeled[entry.date]
            if (entries != null) {
                SpendingTransactionDateGroupEntity(
                    entry.date,
                    entry.count,
                    entry.amount,
                    entries
                )
            } else {
                entry
            }
        }
        // Each date header is followed directly by that date's transactions.
        val list = mutableListOf<SpendingItem>()
        updated.forEach { item ->
            list.add(SpendingUiDateItem(item.date, item.amount))
            item.transactions.forEach { transaction ->
                list.add(
                    SpendingUiTransactionItem(
                        transactionId = transaction.transactionId,
                        location = transaction.location,
                        currency = transaction.currency,
                        amount = transaction.amount,
                        message = transaction.message,
                        date = transaction.dateTime,
                        time = transaction.time,
                        status = transaction.status,
                        polarity = transaction.polarity,
                        paymentMethod = transaction.paymentMethod,
                        paymentMethodLabel = getPaymentMethodLabel(transaction.paymentMethod)
                    )
                )
            }
        }
        // Skip everything up to and including the last transaction already shown
        val index = list.indexOfFirst { it is SpendingUiTransactionItem && it.transactionId == selection.transactionId }
        // If the id is absent or blank, as after a refresh, the whole list is kept. For example,
        // [H1,t1,t2,H2,t3] with id t2 gives [H2,t3].
        val reduced: MutableList<SpendingItem> = if (index >= 0) list.subList(index + 1, list.size).toMutableList()
                                                 else list.toMutableList()
        // The last header on this page becomes selection.date, so the next page drops a leading
        // header with the same date.
        val lastDateItem = reduced.lastOrNull { it is SpendingUiDateItem } as? SpendingUiDateItem
        // The last transaction on the trimmed list, or null when it holds no transaction.
        val firstTransactionItem = reduced.lastOrNull { it is SpendingUiTransactionItem } as? SpendingUiTransactionItem
        val firstDateItem = reduced.firstOrNull { it is SpendingUiDateItem } as? SpendingUiDateItem
        // Avoid repeating the date header that ended the previous page
        if (firstDateItem != null && firstDateItem.date == selection.date) reduced.remove(firstDateItem)
        // When the trimmed page holds no transaction, the stored id and date stay unchanged.
        firstTransactionItem?.let { selection.transactionId = it.transactionId }
        lastDateItem?.let { selection.date = it.date }
        return reduced
    }

    /**
     * Any ApprovedFilter instance is checked first and gets the contactless label. MANUAL_ENTRY
     * and UNKNOWN share the "other" label, and every other filter has no label.
     */
    private fun getPaymentMethodLabel(paymentMethod: SpendingPaymentMethodFilter): String? = when (paymentMethod) {
        is ApprovedFilter -> resources.context.getString(R.string.card_payment_method_contactless)
        PaymentMethodType.BARCODE -> resources.context.getString(R.string.card_payment_method_barcode)
        PaymentMethodType.CHIP_AND_PIN -> resources.context.getString(R.string.card_payment_method_chip_and_pin)
        PaymentMethodType.MANUAL_ENTRY -> resources.context.getString(R.string.card_payment_method_other)
        PaymentMethodType.UNKNOWN -> resources.context.getString(R.string.card_payment_method_other)
        else -> null
    }
}
