package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * A tap on the notification settings screen's link to the device's notification settings.
 */
object ClickedDeviceSettings : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.NOTIFICATION_SETTINGS.trackedValue,
    action = "clickedDeviceSettings",
)
