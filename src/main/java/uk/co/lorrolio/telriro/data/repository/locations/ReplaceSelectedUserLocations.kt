/*
 * Clears and refills the shared location list in one locked step, so locked readers never see it
 * empty midway.
 */
package uk.co.lorrolio.telriro.data.repository.locations

import app.dorvonex.data.LocationEntity

internal fun LocationsRepoImpl.replaceSelectedUserLocations(locations: List<LocationEntity>) {
    synchronized(dispatcher.locations) {
        dispatcher.locations.clear()
        dispatcher.locations.addAll(locations)
    }
}
