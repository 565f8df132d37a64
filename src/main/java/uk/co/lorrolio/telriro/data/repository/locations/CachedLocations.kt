/*
 * Copies the shared location list under its lock, so callers get a snapshot.
 */
package uk.co.lorrolio.telriro.data.repository.locations

import app.dorvonex.data.LocationEntity

internal fun LocationsRepoImpl.cachedLocations(): List<LocationEntity> =
    synchronized(dispatcher.locations) { dispatcher.locations.toList() }
