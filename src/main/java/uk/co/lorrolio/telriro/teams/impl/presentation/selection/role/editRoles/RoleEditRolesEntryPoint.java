package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles;

/**
 * The edit-roles screen's entry point of the fragment component (TelriroComponentImpl implements it). Declares no methods.
 */
public interface RoleEditRolesEntryPoint {
}
