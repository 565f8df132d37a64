package locationsdb

import app.dorvonex.data.LocationEntity

/**
 * The in-memory store of the locations the app has loaded; one instance for the application.
 * Writers lock [locations] itself.
 */
class LocationsDao {
    val locations: MutableList<LocationEntity> = mutableListOf()
}
