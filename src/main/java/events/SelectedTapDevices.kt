/*
 * Builds the selectedTapToPayDevices ClickedElement event, taking its category from the
 * TrackingCategory passed as cat.
 */
package events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal data class SelectedTapDevices(val cat: TrackingCategory) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = cat.trackedValue,
    action = "selectedTapToPayDevices"
)
