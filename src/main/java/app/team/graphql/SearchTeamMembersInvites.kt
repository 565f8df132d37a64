/*
 * Two lists returned together by one search; either may be null independently of the other.
 */
package app.team.graphql

data class SearchTeamMembersInvites(
    val teamMembers: List<TeamMember>?,
    val invites: List<Invite>?
) {
    override fun toString(): String = "SearchTeamMembersInvites(teamMembers=" + teamMembers + ", invites=" + invites + ")"
}
