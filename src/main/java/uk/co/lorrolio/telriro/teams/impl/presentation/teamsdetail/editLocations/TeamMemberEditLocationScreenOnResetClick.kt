/*
 * Handles reset by passing the view model's initialLocationIds back to the interactor's
 * selectLocations, without changing screen state directly.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations

internal class TeamMemberEditLocationScreenOnResetClick(
    private val viewModel: TeamMemberEditLocationViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.interactor.selectLocations(
            viewModel.initialLocationIds
        )
    }
}
