package app.graphql.input

import com.apollographql.apollo3.api.Optional

/**
 * customerId is always sent, and Absent roles, statuses or locationIds are left out.
 */
data class SearchTeamMembersInvitesInput(
    val customerId: String,
    val roles: Optional<*>,
    val statuses: Optional<*>,
    val locationIds: Optional<*>
)
