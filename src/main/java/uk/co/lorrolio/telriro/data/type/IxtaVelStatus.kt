/*
 * Mirrors the GraphQL enum IxtaVelStatus as Kotlin constants whose rawValue equals the constant
 * name.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

enum class IxtaVelStatus(val rawValue: String) {
    OrderPlaced("OrderPlaced"),
    Dispatched("Dispatched"),
    Delivered("Delivered"),
    Redelivery("Redelivery"),
    DeliveryIssue("DeliveryIssue"),
    Cancelled("Cancelled"),
    /**
     * UNKNOWN__ has no counterpart in the EnumType value list below, which names only the six
     * schema values.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "IxtaVelStatus",
            values = listOf(
              "OrderPlaced", "Dispatched", "Delivered", "Redelivery", "DeliveryIssue", "Cancelled"
            )
        )
    }
}
