/*
 * Builds a ClickedElement event in CARD_MACHINES_REPLACEMENT with the action clickedContactUs, and
 * uses the caller's labelValue as the event label.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName

import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class ReplacementClickedContactUs(
    private val labelValue: String
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES_REPLACEMENT.trackedValue,
    action = "clickedContactUs",
    label = labelValue
)
