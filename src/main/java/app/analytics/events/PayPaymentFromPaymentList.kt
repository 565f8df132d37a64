/*
 * Clicked-element event under PAYMENTS for paying from the payments list, with the payment source
 * as label and both ids as properties.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The action text reads payPaymentFromPaymentsList, with Payments plural.
 */
data class PayPaymentFromPaymentList(
    val paymentSource: String,
    val locationId: String,
    val paymentIntentId: String
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.PAYMENTS.trackedValue,
    action = "payPaymentFromPaymentsList",
    label = paymentSource,
    properties = mapOf("locationId" to locationId, "paymentIntentId" to paymentIntentId)
)
