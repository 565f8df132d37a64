/*
 * The dismiss handler for the confirmation dialog, bound to the view model's onDialogDismissed.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole

import app.functions.BoundFunctionReference

class TeamMemberEditRoleDialogDismiss(
    private val viewModel: TeamMemberEditRoleViewModel
) : BoundFunctionReference(
    0,
    viewModel,
    TeamMemberEditRoleViewModel::class.java,
    "onDialogDismissed",
    "onDialogDismissed()V",
    0
), Function0<Unit> by {
    /**
     * Only hides the dialog. The selected role and loading flag keep their values, so Done can
     * reopen the dialog.
     */
    viewModel.state = viewModel.state.copy(isConfirmationDialogVisible = false)
}
