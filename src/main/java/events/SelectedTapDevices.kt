package events

import com.altalix.analytics.AnalyticsEvent
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The caller supplies the category, and the action is always "selectedTapToPayDevices".
 */
internal data class SelectedTapDevices(val cat: TrackingCategory) : AnalyticsEvent(
    eventName = EventName.ClickedElement,
    category = cat.trackedValue,
    action = "selectedTapToPayDevices"
)
