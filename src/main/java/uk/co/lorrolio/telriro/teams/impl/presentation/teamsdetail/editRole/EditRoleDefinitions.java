package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole;

/**
 * Declares no members; EditRoleDefaults is its only shown implementation.
 */
public interface EditRoleDefinitions {
}
