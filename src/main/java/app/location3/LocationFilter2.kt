package app.location3

import app.dorvonex.data.LocationEntity
import app.presets.DateRangePresets

/**
 * Decides which locations a location picker offers.
 */
interface LocationFilter2 {
    fun test(location: LocationEntity): Boolean

    /**
     * The locations of [locations] this filter lets through, in their order, after the "all locations" entry
     * (DateRangePresets.ALL_LOCATIONS, id "id-all-locations"): the location selector's list holds it first and drops
     * it for the selection types without it (GetLocationsInteractor), and labels it with the count of the others.
     */
    fun apply(locations: List<LocationEntity>): List<LocationEntity> =
        listOf(DateRangePresets.ALL_LOCATIONS) + locations.filter { test(it) }
}
