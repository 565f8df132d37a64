/*
 * Joins logout as a mid-priority handler whose clear step empties the handler's own location list.
 */
package uk.co.lorrolio.telriro.data.repository.locations

import app.dorvonex.data.LocationEntity
import logout.LogoutHandler
import uk.co.lorrolio.telriro.authentication.logout.api.LogoutPriority

class LocationsLogoutHandler(
    private val locationsRepo: LocationsRepoImpl,
) : LogoutHandler {
    /**
     * This list belongs to the handler and is separate from the repository's shared list.
     */
    private val cachedLocations = mutableListOf<LocationEntity>()

    override suspend fun clear() {
        cachedLocations.clear()
    }

    override fun getLogoutPriority(): LogoutPriority =
        LogoutPriority.Mid
}
