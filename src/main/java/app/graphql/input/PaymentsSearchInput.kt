package app.graphql.input

import com.apollographql.apollo3.api.Optional

/**
 * Every filter is Optional, and an Absent one is left out of the request.
 */
data class PaymentsSearchInput(
    val statuses: Optional<*>,
    val paymentSources: Optional<*>,
    val dateRange: Optional<*>,
    val fromDate: Optional<*>,
    val toDate: Optional<*>
)

/** The search input under the names the payments params are built with (sources, dateFrom, dateTo). */
fun PaymentsSearchInput(
    statuses: Optional<List<*>>,
    sources: Optional<List<*>>,
    dateRange: Optional<*>,
    dateFrom: Optional<*>,
    dateTo: Optional<*>,
) = PaymentsSearchInput(
    statuses = statuses,
    paymentSources = sources,
    dateRange = dateRange,
    fromDate = dateFrom,
    toDate = dateTo
)
