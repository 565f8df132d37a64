/*
 * Filters the shared location list, under its lock, to locations with payment links enabled.
 */
package uk.co.lorrolio.telriro.data.repository.locations

import app.dorvonex.data.LocationEntity

internal fun LocationsRepoImpl.remotePaymentLocations(): List<LocationEntity> =
    synchronized(dispatcher.locations) { dispatcher.locations.filter { it.isPaymentLinksEnabled } }
