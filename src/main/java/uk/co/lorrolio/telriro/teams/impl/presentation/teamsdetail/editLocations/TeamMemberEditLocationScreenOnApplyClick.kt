/*
 * Handles the apply button by copying the current state with isSaveEnabled set when at least one
 * location is selected, or with isSaveDisabled set otherwise.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations

internal class TeamMemberEditLocationScreenOnApplyClick(
    private val viewModel: TeamMemberEditLocationViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.updateState(
            if (viewModel.selectedLocations.isNotEmpty()) {
                viewModel.currentState().copy(isSaveEnabled = true)
            } else {
                viewModel.currentState().copy(isSaveDisabled = true)
            }
        )
    }
}
