/*
 * Clicked-element event under CARD_MACHINES_REPLACEMENT with action selectedLocation; the location
 * string is sent as label, with no properties passed.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class ReplacementSelectedLocation(val location: String): AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES_REPLACEMENT.trackedValue,
    action = "selectedLocation",
    label = location
)
