/*
 * Groups lists of team members and invites with an integer filterCount.
 */
package app.teams.entity

data class TeamMemberInviteSearchEntity(
    val teamMemberEntity: List<TeamMemberEntity>,
    val inviteEntity: List<InviteEntity>,
    val filterCount: Int
)
