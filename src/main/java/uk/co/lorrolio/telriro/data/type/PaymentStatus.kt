/*
 * Represents the GraphQL enum PaymentStatus with four schema values, and each constant's rawValue
 * is spelled exactly as its name.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

enum class PaymentStatus(val rawValue: String) {
    Paid("Paid"),
    Unpaid("Unpaid"),
    Void("Void"),
    Uncollected("Uncollected"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * UNKNOWN__ is excluded from this value list.
         */
        val type: EnumType = EnumType(
            name = "PaymentStatus",
            values = listOf(
              "Paid", "Unpaid", "Void", "Uncollected"
            )
        )
    }
}
