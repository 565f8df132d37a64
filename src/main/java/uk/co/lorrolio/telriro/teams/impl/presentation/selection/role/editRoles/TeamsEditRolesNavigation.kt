package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles

/**
 * Where the edit-roles screen goes next: a role's permissions, or back.
 */
sealed interface TeamsEditRolesNavigation

/**
 * The close button was pressed.
 */
internal object EditRolesClose : TeamsEditRolesNavigation
