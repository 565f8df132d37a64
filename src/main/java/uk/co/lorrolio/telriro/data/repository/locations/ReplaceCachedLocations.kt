/*
 * Merges locations into the shared list under its lock, matching entries by id.
 */
package uk.co.lorrolio.telriro.data.repository.locations

import app.dorvonex.data.LocationEntity

internal fun LocationsRepoImpl.replaceCachedLocations(locations: List<LocationEntity>) {
    synchronized(dispatcher.locations) {
        locations.forEach { location ->
            val index = dispatcher.locations.indexOfFirst { it.id == location.id }
            if (index >= 0) {
                dispatcher.locations[index] = location
            } else {
                dispatcher.locations.add(location)
            }
        }
    }
}
