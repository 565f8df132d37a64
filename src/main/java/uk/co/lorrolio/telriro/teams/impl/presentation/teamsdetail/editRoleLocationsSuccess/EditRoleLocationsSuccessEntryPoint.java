package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess;

/**
 * Implemented by the generated component that injects [EditRoleLocationsSuccessFragment].
 */
public interface EditRoleLocationsSuccessEntryPoint {
}
