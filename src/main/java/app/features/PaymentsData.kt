package app.features

import com.apollographql.apollo3.api.Query

/**
 * payments is nullable, so a parsed response can hold no page.
 */
data class PaymentsData(
    val payments: PaymentsPage?
) : Query.Data {
    // Printed under the GraphQL response type name
    override fun toString(): String = "Data(payments=$payments)"
}
