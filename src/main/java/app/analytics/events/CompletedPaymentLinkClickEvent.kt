/*
 * Records a click on a completed payment link under the payments category. The button text is the
 * label, and the location, payment intent and amount are string properties.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The amount is a String, so it is placed in the properties exactly as the caller formats it.
 */
data class CompletedPaymentLinkClickEvent(val buttonText: String, val locationId: String, val paymentIntentId: String, val amount: String) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.PAYMENTS.trackedValue,
    action = "completedPaymentLink",
    label = buttonText,
    properties = mapOf(
        "locationId" to locationId,
        "paymentIntentId" to paymentIntentId,
        "amount" to amount
    )
) {
    override fun toString(): String =
        "ClickedCompletedPaymentLink(buttonText=$buttonText, locationId=$locationId, paymentIntentId=$paymentIntentId, amount=$amount)"
}
