package analyticsevents

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** The location selection screen's analytics events. */
object AnalyticsEvents {
    /** A location was picked before opening payment links, the virtual terminal or pay by bank. */
    val SelectedLocation = AnalyticsEvent2(
        eventName = EventName.ClickedElement,
        category = TrackingCategory.PAYMENTS.trackedValue,
        action = "selectedLocation",
    )
}
