/*
 * Sends a getQrCodePaymentFromPaymentsList click in the payments category, with the payment source
 * as the label.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The location id and payment intent id travel only as the two properties, not in the label.
 */
data class GetQrCodePaymentFromPaymentList(
    private val paymentSource: String,
    private val locationId: String,
    private val paymentIntentId: String
) :AnalyticsEvent2(
    EventName.ClickedElement,
    TrackingCategory.PAYMENTS.trackedValue,
    "getQrCodePaymentFromPaymentsList",
    label = paymentSource,
    properties = mapOf(
        "locationId" to locationId,
        "paymentIntentId" to paymentIntentId,
    )
)
