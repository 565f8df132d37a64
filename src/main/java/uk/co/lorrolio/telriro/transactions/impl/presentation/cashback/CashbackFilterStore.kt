package uk.co.lorrolio.telriro.transactions.impl.presentation.cashback

import app.payment.TransactionsFilterFactory
import app.presets.DateRangeCollaborator
import app.transactions.TotalTakingsMapper
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import uk.co.lorrolio.telriro.filter.impl.data.repository.FilterValuesRepositoryImpl
import uk.co.lorrolio.telriro.transactions.impl.domain.entity.TransactionsFilter
import uk.co.lorrolio.telriro.transactions.impl.presentation.filters.domain.TransactionsFilterMapper

/** The saved filter values of the cashback details' filter store (its c). */
internal val h.filterValuesRepository: FilterValuesRepositoryImpl
    get() = c as FilterValuesRepositoryImpl

/** The saved values of one filter as they change. */
internal fun FilterValuesRepositoryImpl.getFilterValues(filterId: String) = observeValues(filterId)

/** Saved values as a transactions filter (the store's b maps them); none saved gives none. */
internal fun h.toTransactionsFilter(values: Set<*>): TransactionsFilter? =
    values.takeIf { it.isNotEmpty() }?.let { (b as TransactionsFilterMapper).buildFilter(it) }

/** The default transactions filter (today, all locations and card machines). */
internal fun TransactionsFilter.Companion.buildTransactionsFilter(collaborator: DateRangeCollaborator): TransactionsFilter =
    TransactionsFilterFactory.buildTransactionsFilter(collaborator)

/** A search result's total takings, as the list header shows them. */
internal fun TotalTakingsMapper.toUiTotalTakings(result: app.payment.TransactionsSearchResultEntity) = toTotalTakings(result)
