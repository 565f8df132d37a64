package app.analytics.takepayment

import com.altalix.analytics.AnalyticsEvent
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** Dismiss the take payment bottom sheet. */
internal data class TakePaymentSheetClose(val cat: TrackingCategory) : AnalyticsEvent(
    eventName = EventName.ClickedElement,
    category = cat.trackedValue,
    label = "closedTakePayment",
)
