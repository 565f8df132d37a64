package items

/** One row of the team members list: an active member or a pending invite. */
typealias UiTeamMemberItemEntity = app.ui.users.TeamMemberInvite
