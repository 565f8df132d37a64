/*
 * Builds a ClickedElement event with the closedLocationSwitcher action and a caller-chosen
 * category. The primary constructor is private, so callers reach it only through the secondary
 * one. A null searchTerm yields null properties rather than an empty map.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName

import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class LocationsBottomSheetClosed private constructor(
    private val categoryType: TrackingCategory,
    private val searchTerm: String?
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = categoryType.trackedValue,
    action = "closedLocationSwitcher",
    properties = searchTerm?.let { mapOf("searchTerm" to searchTerm) }
) {
    // Callers pass the search term first; the properties keep the category first.
    constructor(searchTerm: String?, categoryType: TrackingCategory) : this(categoryType, searchTerm)
}
