/*
 * Represents the GraphQL enum TeamMemberInviteStatus, which has every InviteStatus value plus
 * Active, but the two Kotlin enums are distinct types.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

enum class TeamMemberInviteStatus(val rawValue: String) {
    Active("Active"),
    Pending("Pending"),
    Revoked("Revoked"),
    Expired("Expired"),
    Rejected("Rejected"),
    Accepted("Accepted"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Lists six schema names and omits UNKNOWN__.
         */
        val type: EnumType = EnumType(
            name = "TeamMemberInviteStatus",
            values = listOf(
              "Active", "Pending", "Revoked", "Expired", "Rejected", "Accepted"
            )
        )
    }
}
