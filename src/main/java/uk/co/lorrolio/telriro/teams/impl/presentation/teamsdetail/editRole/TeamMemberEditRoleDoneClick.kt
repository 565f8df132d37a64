/*
 * The Done handler opens the confirmation dialog for the role picked so far.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole

import app.functions.BoundFunctionReference

class TeamMemberEditRoleDoneClick(
    private val viewModel: TeamMemberEditRoleViewModel
) : BoundFunctionReference(
    0,
    viewModel,
    TeamMemberEditRoleViewModel::class.java,
    "onDoneClicked",
    "onDoneClicked()V",
    0
), Function0<Unit> by {
    /**
     * The role is copied from the flow at this moment, so the dialog text keeps this role even if
     * the flow changes later.
     */
    viewModel.state = viewModel.state.copy(
        isConfirmationDialogVisible = true,
        selectedRole = viewModel.selectedRole.value
    )
}
