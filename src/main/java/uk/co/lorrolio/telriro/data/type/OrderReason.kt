/*
 * Holds the GraphQL enum OrderReason as Kotlin constants, and rawValue keeps the exact string the
 * schema uses.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

enum class OrderReason(val rawValue: String) {
    IncreaseInTrading("IncreaseInTrading"),
    Convenience("Convenience"),
    SwapOut("SwapOut"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Describes the enum by name and by its three schema values, in declaration order.
         */
        val type: EnumType = EnumType(
            name = "OrderReason",
            values = listOf(
              "IncreaseInTrading", "Convenience", "SwapOut"
            )
        )
    }
}
