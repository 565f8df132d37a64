/*
 * Mirrors the GraphQL enum TransactionOutcome, and each constant carries its exact schema spelling
 * in rawValue.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

enum class TransactionOutcome(val rawValue: String) {
    Declined("Declined"),
    Reversed("Reversed"),
    Authorised("Authorised"),
    UnderReview("UnderReview"),
    Held("Held"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Names the five schema values in declaration order and leaves out UNKNOWN__.
         */
        val type: EnumType = EnumType(
            name = "TransactionOutcome",
            values = listOf(
              "Declined", "Reversed", "Authorised", "UnderReview", "Held"
            )
        )
    }
}
