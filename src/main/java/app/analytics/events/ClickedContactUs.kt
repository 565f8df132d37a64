/*
 * Clicked-element event with the fixed action clickedContactUs; label and category come from the
 * caller, and properties is left to the AnalyticsEvent2 default.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class ClickedContactUs(
    val labelValue: String,
    val trackingCategory: TrackingCategory
   ): AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = trackingCategory.trackedValue,
    action = "clickedContactUs",
    label = labelValue
)
