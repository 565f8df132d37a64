package trackingevents

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * Events of the card machine order flow that are tracked beside its screens' own events.
 */
class OrderTrackingEvent private constructor(action: String) : AnalyticsEvent2(
    eventName = EventName.RaisedError,
    category = TrackingCategory.CARD_MACHINES_ORDERING.trackedValue,
    action = action,
) {
    companion object {
        /** An update the backend refused (a mutation that reported a failure). */
        val UPDATE_FAILED = OrderTrackingEvent("updateFailed")
    }
}
