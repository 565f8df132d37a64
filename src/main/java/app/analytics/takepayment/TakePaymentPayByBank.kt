package app.analytics.takepayment

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** Select pay by bank on take payment. */
internal data class TakePaymentPayByBank(val cat: TrackingCategory): AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = cat.trackedValue,
    action = "selectedPayByBank",
)
