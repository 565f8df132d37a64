package uk.co.lorrolio.telriro.payments.impl.domain.entity

import app.payments.model.LocationFilterEntity
import daterange.DateRange2
import paymentlink.PaymentSourceOption
import paymentlink.PaymentStatusOption

/**
 * Builds the filter from the mapper's reading of the chosen values: the status and source options
 * become their entities, [filterValuesCount] counts the pending location too and
 * [restrictedFilterValuesCount] does not.
 */
fun PaymentsFilter(
    dateRange: DateRange2,
    paymentStatuses: List<*>,
    paymentSources: List<*>,
    locationFilter: LocationFilterEntity?,
    filterValuesCount: Int,
    restrictedFilterValuesCount: Int,
): PaymentsFilter = PaymentsFilter(
    dateRange = dateRange,
    statusEntity = paymentStatuses.filterIsInstance<PaymentStatusOption>().map { it.entity },
    sourceEntity = paymentSources.filterIsInstance<PaymentSourceOption>().map { it.entity },
    selectedLocation = locationFilter,
    filterCounter = filterValuesCount,
    filterCountWithoutLocation = restrictedFilterValuesCount,
)
