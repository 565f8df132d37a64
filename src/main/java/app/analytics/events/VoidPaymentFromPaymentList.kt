/*
 * Records a payments-category click that voids a payment from the payments list: the payment
 * source becomes the action under a fixed label, and the location and payment intent ids travel as
 * properties.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class VoidPaymentFromPaymentList(
    val paymentSource: String,
    val locationId: String,
    val paymentIntentId: String,
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.PAYMENTS.trackedValue,
    label = "voidPaymentFromPaymentsList",
    action = paymentSource,
    properties = mapOf(
        "locationId" to locationId,
        "paymentIntentId" to paymentIntentId,
    )
)
