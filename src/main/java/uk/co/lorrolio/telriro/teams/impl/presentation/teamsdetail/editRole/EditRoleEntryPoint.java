package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole;

/**
 * Implemented by the generated component that injects [TeamMemberEditRoleFragment].
 */
public interface EditRoleEntryPoint {
}
