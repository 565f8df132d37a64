/*
 * Models the GraphQL enum TransactionPreAuthStatus as Kotlin constants that hold their schema
 * strings in rawValue.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

enum class TransactionPreAuthStatus(val rawValue: String) {
    FullyCollected("FullyCollected"),
    PartiallyCollected("PartiallyCollected"),
    Uncollected("Uncollected"),
    Released("Released"),
    Expired("Expired"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Five schema values appear here in declaration order, and UNKNOWN__ is the only constant
         * without an entry.
         */
        val type: EnumType = EnumType(
            name = "TransactionPreAuthStatus",
            values = listOf(
              "FullyCollected", "PartiallyCollected", "Uncollected", "Released", "Expired"
            )
        )
    }
}
