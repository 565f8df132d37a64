package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles

/** The edit-roles screen's navigation events, under the name the fragment observer casts them to. */
typealias TeamsEditRolesNavigationEvent = TeamsEditRolesNavigation

/** The edit-roles close event, under the name the fragment observer matches it by. */
internal typealias RoleItemDismiss = EditRolesClose
