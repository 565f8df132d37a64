package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole

import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

class TeamMemberEditRoleConfirmClick(
    private val viewModel: TeamMemberEditRoleViewModel
) : FunctionReferenceImpl(
    0,
    viewModel,
    TeamMemberEditRoleViewModel::class.java,
    "onConfirmationDialogConfirmed",
    "onConfirmationDialogConfirmed()V",
    0
), Function0<Unit> by {
    /**
     * Loading is shown and the dialog hidden before the save is launched.
     */
    viewModel.state = viewModel.state.copy(
        isLoading = true,
        isConfirmationDialogVisible = false
    )
    viewModel.viewModelScope.launch {
        with(viewModel) {
            roleInteractor.execute(contactId, state.selectedRole)
            // Navigation follows the save in the same coroutine, passing the role as its
            // toString() text.
            navigationEvents.value = NavigateEditRoleLocationsSuccessItem(contactId, state.selectedRole.toString())
        }
    }
}
