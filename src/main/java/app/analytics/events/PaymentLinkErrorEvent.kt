/*
 * Reports a payment link error under the payments category with the ClickedElement event name. The
 * label is the throwable's toString, which is its class name plus any message.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class PaymentLinkErrorEvent(val throwable: Throwable) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.PAYMENTS.trackedValue,
    action = "raisedError",
    label = throwable.toString()
) {
    override fun toString(): String = "CreatePaymentLinkError(throwable=$throwable)"
}
