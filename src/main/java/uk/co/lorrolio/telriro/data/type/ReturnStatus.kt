/*
 * Models the GraphQL enum ReturnStatus, and each constant's rawValue is the schema's spelling of
 * that value.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

enum class ReturnStatus(val rawValue: String) {
    Requested("Requested"),
    InProgress("InProgress"),
    Cancelled("Cancelled"),
    Collected("Collected"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Four schema values are listed here, and UNKNOWN__ is not one of them.
         */
        val type: EnumType = EnumType(
            name = "ReturnStatus",
            values = listOf(
              "Requested", "InProgress", "Cancelled", "Collected"
            )
        )
    }
}
