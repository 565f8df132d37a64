/*
 * Click event under the card machines replacement category with a fixed action string. The
 * caller's labelValue is its only variable part, and no properties are sent.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class ReplacementClickedBackToPriveDex(val labelValue: String) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES_REPLACEMENT.trackedValue,
    action = "clickedBackToPriveDex",
    label = labelValue
)
