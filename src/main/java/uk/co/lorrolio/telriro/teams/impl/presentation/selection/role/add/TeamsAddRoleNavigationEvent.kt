package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add

/** The add-role step's navigation events, under the name the fragment observer casts them to. */
typealias TeamsAddRoleNavigationEvent = RoleAddChoice
