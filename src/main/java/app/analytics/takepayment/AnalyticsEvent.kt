package app.analytics.takepayment

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** The take-payment events the payments list sends. */
internal object AnalyticsEvent {
    /** "Create payment" tapped on the payments list: the take-payment sheet opens. */
    val CREATE_PAYMENT_CLICKED = AnalyticsEvent2(
        eventName = EventName.ClickedElement,
        category = TrackingCategory.PAYMENTS.trackedValue,
        action = "createPayment",
    )
}
