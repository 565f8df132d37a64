/*
 * Describes the qrCodeCreated screen in the payments category. Its properties mark the screen as a
 * modal and carry the location and payment intent IDs.
 */
package app.analytics.events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class PaymentLinkQrCodeEvent(val locationId: String, val paymentIntentId: String) :
    ScreenEvent2(
        screenName = "qrCodeCreated",
        category = TrackingCategory.PAYMENTS.trackedValue,
        properties = mapOf(
            "screenType" to "modal",
            "locationId" to locationId,
            "paymentIntentId" to paymentIntentId
        ),
    ) {
    /**
     * The label reads CreatePaymentLinkQRCode rather than the class name.
     */
    override fun toString(): String =
        "CreatePaymentLinkQRCode(locationId=$locationId, paymentIntentId=$paymentIntentId)"
}
