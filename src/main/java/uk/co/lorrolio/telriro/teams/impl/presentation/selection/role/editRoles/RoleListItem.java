/*
 * Memberless marker interface; it declares no methods or constants.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles;

public interface RoleListItem {}
