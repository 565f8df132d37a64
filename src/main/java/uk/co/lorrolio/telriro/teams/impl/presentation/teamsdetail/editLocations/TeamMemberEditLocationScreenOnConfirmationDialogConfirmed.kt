/*
 * Handles dialog confirmation by first setting showDialog in state at once, then running
 * onConfirmationDialogConfirmed in the view model's scope, so that work is cancelled if the view
 * model is cleared.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class TeamMemberEditLocationScreenOnConfirmationDialogConfirmed(
    private val viewModel: TeamMemberEditLocationViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.updateState(
            viewModel.currentState().copy(
                showDialog = true
            )
        )
        viewModel.viewModelScope.launch {
            onConfirmationDialogConfirmed(viewModel)
        }
    }
}
