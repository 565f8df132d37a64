/*
 * Handles dialog dismissal by clearing both isSaveEnabled and isSaveDisabled on a copy of the
 * current state, undoing whichever one the apply handler set.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations

internal class TeamMemberEditLocationScreenOnDialogDismissed(
    private val viewModel: TeamMemberEditLocationViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.updateState(
            viewModel.currentState().copy(
                isSaveDisabled = false,
                isSaveEnabled = false
            )
        )
    }
}
