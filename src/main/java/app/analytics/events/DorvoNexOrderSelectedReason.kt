/*
 * Records a card-machine ordering click in which the chosen reason string becomes the action under
 * a fixed label, with no properties passed.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class DorvoNexOrderSelectedReason(
    val reason: String,
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES_ORDERING.trackedValue,
    label = "selectedReason",
    action = reason,
)
