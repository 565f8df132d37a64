package app.team.graphql

import com.apollographql.apollo3.api.M_2

/**
 * Wraps the single searchTeamMembersInvites field. toString labels it "Data".
 */
data class TeamMembersInvitesSearchData(
    val searchTeamMembersInvites: SearchTeamMembersInvites
) : M_2 {
    override fun toString(): String = "Data(searchTeamMembersInvites=" + searchTeamMembersInvites + ")"
}
