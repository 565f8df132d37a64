/*
 * Handles back by posting EditLocationsDefaults.instance as the navigation event, which the
 * fragment's observer receives.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations

internal class TeamMemberEditLocationScreenOnBackClick(
    private val viewModel: TeamMemberEditLocationViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.navigationEvent.value = EditLocationsDefaults.instance
    }
}
