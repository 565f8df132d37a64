package uk.co.lorrolio.telriro.payments.impl.data.interactor

import app.presets.CustomDateRangePreset
import daterange.DateRange2
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import paymentfilter.PaymentLinkStatusEntity
import paymentfilter.PaymentSourceEntity
import uk.co.lorrolio.telriro.payments.impl.domain.entity.PaymentsFilter

/**
 * The payments list's applied filter as the search params read it: the chosen date range, the
 * chosen statuses and the chosen sources. A null filter (nothing read yet) selects none of them.
 */
class GetParamsPaymentsInteractor(filter: PaymentsFilter?) {
    val dateRangeFilter = FilterReader(
        DateRangeFilterState(filter?.dateRange, filter?.dateRange?.preset as? CustomDateRangePreset)
    )
    val statusFilter = FilterReader(StatusFilterState(filter?.statusEntity.orEmpty().map(::StatusFilterItem)))
    val sourceFilter = FilterReader(SourceFilterState(filter?.sourceEntity.orEmpty().map(::SourceFilterItem)))
}

/** One filter of the search: its current state. */
class FilterReader<T>(val filter: T)

/** The chosen date range ([handler]) and, when it is a custom one, its preset ([callback]). */
class DateRangeFilterState(val handler: DateRange2?, val callback: CustomDateRangePreset?)

class StatusFilterState(val items: List<StatusFilterItem>)

class StatusFilterItem(val statusEntity: PaymentLinkStatusEntity)

class SourceFilterState(val itemList: List<SourceFilterItem>)

class SourceFilterItem(val sourceEntity: PaymentSourceEntity)

/** The Maybe's value, or [defaultValue] when it completes empty (RxJava 2's toSingle(default)). */
internal fun <T : Any> Maybe<T>.toSingle(defaultValue: T): Single<T> = defaultIfEmpty(defaultValue)
