package app.location3

import app.dorvonex.data.LocationEntity

/**
 * Decides which locations a location picker offers.
 */
interface LocationFilter2 {
    fun test(location: LocationEntity): Boolean

    /** The locations of [locations] this filter lets through, in their order. */
    fun apply(locations: List<LocationEntity>): List<LocationEntity> = locations.filter { test(it) }
}
