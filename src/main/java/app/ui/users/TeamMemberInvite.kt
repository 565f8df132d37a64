package app.ui.users

/**
 * One entry of the team list: an active member or a pending invite.
 */
abstract class TeamMemberInvite {
    abstract val role: String?
    abstract val status: String?
}
