package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations

import app.dorvonex.data.LocationEntity

/** One row of the edit-locations list: the view model wraps each location it loads in [Location]. */
sealed class BaseLocationState {
    /** A location the team member can be given access to. */
    data class Location(val location: LocationEntity) : BaseLocationState()
}
