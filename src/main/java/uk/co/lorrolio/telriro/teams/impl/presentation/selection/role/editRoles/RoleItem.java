/*
 * Marker interface with no members; DefaultRoleItem implements it.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles;

public interface RoleItem {}
