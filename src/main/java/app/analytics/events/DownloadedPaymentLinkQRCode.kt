/*
 * Clicked-element event under PAYMENTS, action downloadQrPaymentLink, carrying location id,
 * payment intent id and amount.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * amount is a String, put into the map as given, so the caller fixes its format.
 */
data class DownloadedPaymentLinkQRCode(
    val locationId: String,
    val paymentIntentId: String,
    val amount: String
): AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.PAYMENTS.trackedValue,
    action = "downloadQrPaymentLink",
    properties = mapOf("locationId" to locationId,
        "paymentIntentId" to paymentIntentId,
        "amount" to amount)
)
