/*
 * Models the GraphQL enum TransactionCardType as Kotlin constants with matching rawValue strings.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

enum class TransactionCardType(val rawValue: String) {
    Debit("Debit"),
    Credit("Credit"),
    Charge("Charge"),
    /**
     * Unknown is a listed schema value and is separate from the UNKNOWN__ constant, which the
     * EnumType omits.
     */
    Unknown("Unknown"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "TransactionCardType",
            values = listOf(
              "Debit", "Credit", "Charge", "Unknown"
            )
        )
    }
}
