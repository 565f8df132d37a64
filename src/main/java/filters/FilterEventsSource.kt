package filters

import app.model2.TransactionType2
import app.transactions.TotalTakingsMapper
import com.google.android.gms.internal.mlkit_vision_common.l4_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl
import uk.co.lorrolio.telriro.transactions.impl.data.repository.BankingWindowStorage
import uk.co.lorrolio.telriro.transactions.impl.domain.entity.TransactionsFilter
import uk.co.lorrolio.telriro.transactions.impl.presentation.TransactionsSource

/**
 * The transactions filter as the user changes it: the applied values of the transactions filter
 * screen, mapped to a [TransactionsFilter], with the selected banking window put in. Each filter is
 * also handed to the paging source, so the next search uses it. Also the status labels of a row.
 */
class FilterEventsSource internal constructor(
    private val filterValues: FilterValuesRepositoryImpl,
    /** The filter the applied values make: TransactionsFilterMapper.buildFilter. */
    private val buildFilter: (Set<*>) -> TransactionsFilter,
    private val bankingWindowStorage: BankingWindowStorage,
    private val dataSource: TransactionsSource,
) {
    fun filterEvents(): Flow<TransactionsFilter> =
        combine(
            filterValues.observeValues(TransactionsFilter.ID),
            bankingWindowStorage.observe(),
        ) { values, windows ->
            buildFilter(values).copy(bankingWindow = windows.firstOrNull { it.isSelected })
        }.onEach { dataSource.transactionsFilter = it }

    fun getStatusIconAndLabel(transactionStatus: TransactionType2, type: l4_2?): Pair<Int?, Int?> =
        TotalTakingsMapper.getStatusIconAndLabel(transactionStatus, type)

    fun isReversible(transactionStatus: TransactionType2, type: l4_2?): Boolean =
        TotalTakingsMapper.isReversible(transactionStatus, type)
}
