package app.analytics.takepayment

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** Select payment link (plqr) on take payment. */
internal data class TakePaymentPaymentLink(val cat: TrackingCategory): AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = cat.trackedValue,
    action = "selectedPlqr",
)
