package app.graphql

import com.apollographql.apollo3.api.Query

/**
 * customer may be null, so callers must handle a response that has no customer.
 */
data class CustomerData(
    val customer: Customer?,
) : Query.Data {
    // Printed under the response type's name "Data".
    override fun toString(): String = "Data(customer=$customer)"
}
