package app.graphql.input

import com.apollographql.apollo3.api.Optional

/**
 * Options of the customer locations query; an Absent field is left out of the input.
 */
data class CustomerLocationsQueryOptions(
    val includeLocationAddress: Optional<Boolean?> = Optional.Absent
)
