/*
 * Navigation event carrying the clicked role's name, emitted by the item-click handler.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles

internal data class NavigateRoleItem(val role: String) : TeamsEditRolesNavigation
