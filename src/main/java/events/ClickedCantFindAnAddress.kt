/*
 * Builds a ClickedElement event with the literal action clickedCantFindAnAddress and a category
 * from the caller's TrackingCategory, with no label or properties.
 */
package events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal data class ClickedCantFindAnAddress(val trackingCategory: TrackingCategory) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = trackingCategory.trackedValue,
    action = "clickedCantFindAnAddress"
)
