/*
 * Turns each set of selected filters into a transactions filter: every set that reaches emit goes
 * through the mapper, and the result goes straight to the downstream collector, which accepts a
 * nullable filter.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.filters

import filter.config.FilterSelection as Filter
import kotlinx.coroutines.flow.FlowCollector
import uk.co.lorrolio.telriro.transactions.impl.domain.entity.TransactionsFilter
import uk.co.lorrolio.telriro.transactions.impl.presentation.filters.domain.TransactionsFilterMapper

internal class FilterChangesCollector(
    private val downstream: FlowCollector<TransactionsFilter?>,
    private val filterMapper: TransactionsFilterMapper,
) : FlowCollector<Set<Filter>> {

    override suspend fun emit(value: Set<Filter>) {
        downstream.emit(filterMapper.buildFilter(value))
    }
}
