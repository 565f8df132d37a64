package uk.co.lorrolio.telriro.locationselector.domain

import app.dorvonex.data.LocationEntity
import location.LocationItem
import ui.labels.LocalizedLabels
import uk.co.lorrolio.telriro.R

/**
 * The selector's rows for [locations]: each named by its nickname, else its trading name, over its
 * trading address, else its delivery address. The "all locations" entry counts the others.
 */
internal fun LocalizedLabels.filterByMetaTags(locations: List<LocationEntity>): List<LocationItem> =
    locations.map { location ->
        val title = if (location.id == ALL_LOCATIONS_ID) {
            resources.getString(R.string.locations_switch_bottom_sheet_all_locations_selector, locations.size - 1)
        } else {
            location.nickname ?: location.tradingName
        }
        LocationItem(
            id = location.id,
            title = title,
            subtitle = location.tradingAddress?.address ?: location.deliveryAddress?.address,
            isSelected = location.isSelected,
        )
    }

private const val ALL_LOCATIONS_ID = "id-all-locations"
