/*
 * Builds a ClickedElement payments event for a completed QR payment link. The button text becomes
 * the label, and the location, payment intent and amount are sent as properties. Amount is a
 * String, so any formatting is up to the caller.
 */
package events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal data class CompletedPaymentLinkQRCode(
    val buttonText: String,
    val locationId: String,
    val paymentIntentId: String,
    val amount: String
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.PAYMENTS.trackedValue,
    action = "completedQrPaymentLink",
    label = buttonText,
    properties = mapOf(
        "locationId" to locationId,
        "paymentIntentId" to paymentIntentId,
        "amount" to amount
    )
)
