package locationmapping

import app.dorvonex.data.LocationEntity
import app.location.LocationItemEntity
import app.location5.FeatureFlags

/** A location as a location row; null for a location without a trading address. */
fun toLocation(location: LocationEntity?): LocationItemEntity? = FeatureFlags.toLocation(location)
