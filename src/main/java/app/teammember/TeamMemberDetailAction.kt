package app.teammember

/**
 * Opening the details of one entry of the team list: an active member or a pending invite.
 */
sealed class TeamMemberDetailAction
