package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The tap-to-pay devices item was chosen on the payment devices screen (the counterpart of
 * SelectedPriveDex); only the category varies.
 */
internal class TapDevicesSelectedEvent(
    category: TrackingCategory
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = category.trackedValue,
    action = "selectedTapDevices",
)
