package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail

/** The member-detail row type under the package the active member's fragment imports it from. */
typealias UiTeamMemberDetailsItemEntity = teams.ui.UiTeamMemberDetailsItemEntity
