/*
 * Response data of TeamMembersInvitesSearchQuery; searchTeamMembersInvites is non-null, while its
 * two lists may be null.
 */
package app.team.graphql

import com.apollographql.apollo3.api.Query

data class TeamMembersInvitesSearchData(
    val searchTeamMembersInvites: SearchTeamMembersInvites
) : Query.Data {
    override fun toString(): String = "Data(searchTeamMembersInvites=" + searchTeamMembersInvites + ")"
}
