package app.analytics.takepayment

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** Dismiss the take payment bottom sheet. */
internal data class TakePaymentSheetClose(val cat: TrackingCategory) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = cat.trackedValue,
    action = "closedTakePayment",
)
