package app.graphql.input

import com.apollographql.apollo3.api.Optional

/**
 * The customer (and, if Present, the location) whose marketplace products are asked for.
 */
data class CustomerDataInput(
    val customerId: String,
    val locationId: Optional<String?> = Optional.Absent
)
