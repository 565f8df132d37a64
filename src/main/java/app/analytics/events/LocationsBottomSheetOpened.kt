/*
 * Records opening the location switcher as a ClickedElement event under the caller's category,
 * passing only event name, category and action.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class LocationsBottomSheetOpened(
    private val categoryType: TrackingCategory
) : AnalyticsEvent2(
    EventName.ClickedElement,
    categoryType.trackedValue,
    "openedLocationSwitcher"
)
