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
