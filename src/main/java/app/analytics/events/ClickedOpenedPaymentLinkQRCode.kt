package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * This event represents when the user clicks the button to open the payment link QR code.
 *
 * @param buttonText The text of the clicked button.
 * @param locationId The identifier of the merchant's location.
 * @param paymentIntentId The identifier of the payment intent used to create the payment link.
 * @param amount The payment amount.
 */
data class ClickedOpenedPaymentLinkQRCode(
    val buttonText: String,
    val locationId: String,
    val paymentIntentId: String,
    val amount: String,
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.PAYMENTS.trackedValue,
    action = "createdQrPaymentLink",
    label = buttonText,
    properties = mapOf(
        "locationId" to locationId,
        "paymentIntentId" to paymentIntentId,
        "amount" to amount
    )
)
