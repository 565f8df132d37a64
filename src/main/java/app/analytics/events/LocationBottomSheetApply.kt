/*
 * Click event for applying a location bottom-sheet selection; the caller picks the category and
 * action, and the selected location ids plus an optional search term become properties.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal data class LocationBottomSheetApply(
    val categoryType: TrackingCategory,
    val actionValue: String,
    val locationIds: String,
    val searchTerm: String?
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = categoryType.trackedValue,
    action = actionValue,
    properties = mutableMapOf("locationId" to locationIds).apply {
        /**
         * The searchTerm key is added only when a query was given. For example, a null search
         * leaves only "locationId" in the properties, so no key with an empty value is sent.
         */
        if (searchTerm != null) {
            put("searchTerm", searchTerm)
        }
    }
) {
    /**
     * The form the location sheet builds on close: [label] is the action, [selectionName] the
     * chosen locations' names.
     */
    constructor(
        label: String,
        selectionName: String,
        searchQuery: String?,
        category: TrackingCategory,
    ) : this(categoryType = category, actionValue = label, locationIds = selectionName, searchTerm = searchQuery)
}
