/*
 * Represents the two-value GraphQL enum JalsaRenStatus, plus an UNKNOWN__ constant that the
 * companion's EnumType does not list.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

enum class JalsaRenStatus(val rawValue: String) {
    Active("Active"),
    Closed("Closed"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
            name = "JalsaRenStatus",
            values = listOf(
              "Active", "Closed"
            )
        )
    }
}
