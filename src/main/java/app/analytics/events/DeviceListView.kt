package app.analytics.events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** The tap to pay devices list, tracked each time the screen shows. */
object DeviceListView : ScreenEvent2(
    screenName = "deviceList",
    category = TrackingCategory.TAP_TO_PAY_DEVICES.trackedValue,
    properties = null
)
