package app.analytics.takepayment

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** Virtual terminal selected on take payment. */
internal data class TakePaymentVirtualTerminal(val cat: TrackingCategory) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = cat.trackedValue,
    action = "selectedVirtualTerminal",
)
