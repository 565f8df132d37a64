/*
 * Records picking a location from the location sheet. The name is the label, the ID always sits
 * under locationId, and searchTerm is added only when it is present.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class LocationsBottomSheetSelectedLocation(
    private val categoryType: TrackingCategory,
    val locationName: String,
    val locationId: String,
    val searchTerm: String?,
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = categoryType.trackedValue,
    action = "selectedLocation",
    label = locationName,
    properties = mutableMapOf(
        "locationId" to locationId,
    ).apply {
        /**
         * A null search, such as picking without typing, leaves only locationId in the map rather
         * than a searchTerm key holding null.
         */
        searchTerm?.let {
            put("searchTerm", it)
        }
    }
) {
    /** The form the location sheet builds: the chosen location, the search typed, the category. */
    constructor(
        locationName: String,
        locationId: String,
        searchQuery: String?,
        category: TrackingCategory,
    ) : this(categoryType = category, locationName = locationName, locationId = locationId, searchTerm = searchQuery)
}
