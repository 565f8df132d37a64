package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole

/** The edit-role screen's navigation events, under the name the fragment observer casts them to. */
typealias TeamMemberEditRoleNavigationEvent = EditRoleDefinitions
