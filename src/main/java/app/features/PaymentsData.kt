package app.features

import com.apollographql.apollo3.api.M_2

/**
 * payments is nullable, so a parsed response can hold no page.
 */
data class PaymentsData(
    val payments: PaymentsPage?
) : M_2 {
    // Printed under the GraphQL response type name
    override fun toString(): String = "Data(payments=$payments)"
}
