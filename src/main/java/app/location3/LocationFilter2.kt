package app.location3

import app.dorvonex.data.LocationEntity

/**
 * Decides which locations a location picker offers.
 */
interface LocationFilter2 {
    fun test(location: LocationEntity): Boolean
}
