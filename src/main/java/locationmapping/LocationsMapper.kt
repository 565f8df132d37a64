package locationmapping

import app.dorvonex.data.LocationEntity
import app.location5.FeatureFlags

/** The location selection screen's mapper: the feature flags gateway the DI root hands in. */
typealias LocationsMapper = FeatureFlags

/**
 * The locations the selection list can show: those that map to a location item (the ones with
 * a trading address), in their order.
 */
fun LocationsMapper.toLocations(locations: List<LocationEntity>): List<LocationEntity> =
    locations.filter { FeatureFlags.toLocation(it) != null }
