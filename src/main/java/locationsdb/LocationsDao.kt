package locationsdb

import app.dorvonex.data.LocationEntity
import logout.LogoutHandler
import uk.co.lorrolio.telriro.authentication.logout.api.LogoutPriority

/**
 * The in-memory store of the locations the app has loaded; one instance for the application.
 * Writers lock [locations] itself. Log-out empties it: the next user's screens load their own.
 */
class LocationsDao : LogoutHandler {
    val locations: MutableList<LocationEntity> = mutableListOf()

    override fun getLogoutPriority(): LogoutPriority = LogoutPriority.Mid

    override suspend fun clear() = synchronized(locations) { locations.clear() }
}
