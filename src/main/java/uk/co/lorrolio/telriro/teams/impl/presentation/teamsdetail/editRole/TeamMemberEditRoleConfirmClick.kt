/*
 * The confirm handler of the edit-role dialog updates state at once, then runs the confirmed
 * action in a coroutine.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole

import androidx.lifecycle.viewModelScope
import app.functions.BoundFunctionReference
import kotlinx.coroutines.launch

class TeamMemberEditRoleConfirmClick(
    private val viewModel: TeamMemberEditRoleViewModel
) : BoundFunctionReference(
    0,
    viewModel,
    TeamMemberEditRoleViewModel::class.java,
    "onConfirmationDialogConfirmed",
    "onConfirmationDialogConfirmed()V",
    0
), Function0<Unit> by {
    /**
     * Both flags change in one copy before the launch, so the dialog closes and loading shows
     * before the action starts.
     */
    viewModel.state = viewModel.state.copy(
        isLoading = true,
        isConfirmationDialogVisible = false
    )
    /**
     * Because the coroutine runs in viewModelScope, it is cancelled when the view model is
     * cleared.
     */
    viewModel.viewModelScope.launch {
        with(viewModel) {
            confirmationDialogConfirmedAction()
        }
    }
}
