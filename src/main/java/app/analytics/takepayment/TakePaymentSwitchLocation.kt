package app.analytics.takepayment

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** Click on switch location from the Take Payment screen. */
internal data class TakePaymentSwitchLocation(val cat: TrackingCategory): AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = cat.trackedValue,
    action = "selectedSwitchLocation",
    properties = mapOf("pageSection" to "takePayment"),
)
