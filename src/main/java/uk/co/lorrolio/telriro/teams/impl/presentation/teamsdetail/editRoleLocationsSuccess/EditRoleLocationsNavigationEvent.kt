package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess

/** The success screen's one navigation event, under the name the fragment observer casts it to. */
typealias EditRoleLocationsNavigationEvent = NavigateActiveTeamMemberDetailItem
