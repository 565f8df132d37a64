/*
 * Maps the GraphQL enum InviteStatus to Kotlin constants, and each constant carries its schema
 * string in rawValue.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

enum class InviteStatus(val rawValue: String) {
    Pending("Pending"),
    Revoked("Revoked"),
    Expired("Expired"),
    Rejected("Rejected"),
    Accepted("Accepted"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists only the five schema names and leaves UNKNOWN__ out.
         */
        val type: EnumType = EnumType(
            name = "InviteStatus",
            values = listOf(
              "Pending", "Revoked", "Expired", "Rejected", "Accepted"
            )
        )
    }
}
