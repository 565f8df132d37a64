package settings

import app.dorvonex.data.LocationEntity
import config.AppConfig
import location.LocationItem

/**
 * The settings the take-a-payment sheet reads: the account's configuration and which of the
 * account's locations the sheet offers payments for.
 */
class SettingsRepository(val accountConfiguration: AppConfig?) {

    /**
     * The location of [locationId] among [locations] as a selected row (its nickname, else its
     * trading name, as the title); the first location when none has that id.
     * Throws NoSuchElementException when there are no locations.
     */
    fun getSelectedLocation(locations: List<LocationEntity>, locationId: String): LocationItem {
        val location = locations.firstOrNull { it.id == locationId } ?: locations.first()
        return LocationItem(
            id = location.id,
            title = location.nickname ?: location.tradingName,
            subtitle = location.tradingName.takeIf { location.nickname != null },
            isSelected = true,
        )
    }
}
