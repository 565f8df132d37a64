/*
 * Mirrors the GraphQL TransactionRefundStatus enum for Apollo: each constant carries its exact
 * schema string as rawValue, and UNKNOWN__ is Apollo's stand for unknown values.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

enum class TransactionRefundStatus(val rawValue: String) {
    NotRefunded("NotRefunded"),
    Partial("Partial"),
    Full("Full"),
    Refunded("Refunded"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists only the four schema values, so UNKNOWN__ is left out of the type.
         */
        val type: EnumType = EnumType(
            name = "TransactionRefundStatus",
            values = listOf(
              "NotRefunded", "Partial", "Full", "Refunded"
            )
        )
    }
}
