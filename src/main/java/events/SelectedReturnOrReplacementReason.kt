/*
 * Builds the selectedReturnOrReplacementReason event in the card machine replacement category,
 * sending the chosen reason's text as the label.
 */
package events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal data class SelectedReturnOrReplacementReason(val reasonText: String) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES_REPLACEMENT.trackedValue,
    action = "selectedReturnOrReplacementReason",
    label = reasonText
)
