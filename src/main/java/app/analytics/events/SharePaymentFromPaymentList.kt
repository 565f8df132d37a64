/*
 * Builds a clicked-element event in the payments category for sharing a payment from the payments
 * list, labelled with the payment source.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName

import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class SharePaymentFromPaymentList(
    private val paymentSource: String,
    private val locationId: String,
    @JvmField val paymentIntentId: String?
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.PAYMENTS.trackedValue,
    action = "sharePaymentFromPaymentsList",
    label = paymentSource,
    properties = mapOf(
        "locationId" to locationId,
        "paymentIntentId" to paymentIntentId
    )
)
