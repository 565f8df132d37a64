/*
 * Forwards a tapped location unchanged to the view model's onOptionClicked, so the screen can hold
 * this object as a plain function.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations

import app.dorvonex.data.LocationEntity

internal class TeamMemberEditLocationScreenOnOptionClicked(
    private val viewModel: TeamMemberEditLocationViewModel,
) : (LocationEntity) -> Unit {
    override fun invoke(location: LocationEntity) {
        viewModel.onOptionClicked(location)
    }
}
