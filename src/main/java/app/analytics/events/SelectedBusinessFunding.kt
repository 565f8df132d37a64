/*
 * Click event whose category comes from the given TrackingCategory and whose action is a fixed
 * string. It sends no label or properties.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class SelectedBusinessFunding(val cat: TrackingCategory) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = cat.trackedValue,
    action = "selectedDojoAdvanceAccount"
)
