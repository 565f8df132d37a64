/*
 * Invite search for one customer. Roles, statuses and location IDs can each be Absent, Present
 * with a list, or Present with null.
 */
package app.graphql.input

import com.apollographql.apollo3.api.Optional
import uk.co.lorrolio.telriro.data.type.Role
import uk.co.lorrolio.telriro.data.type.TeamMemberInviteStatus

data class SearchTeamMembersInvitesInput(
    val customerId: String,
    val roles: Optional<List<Role>?>,
    val statuses: Optional<List<TeamMemberInviteStatus>?>,
    val locationIds: Optional<List<String>?>
)
