/*
 * Describes the void payment screen in the payments category, tagged with a modal screen type,
 * with the location, payment intent and payment source added as properties.
 */
package app.analytics.events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The constructor values are private to the class.
 */
data class VoidPaymentLink(
    private val locationId: String,
    private val paymentIntentId: String,
    private val paymentSource: String,
) : ScreenEvent2(
    screenName = "voidPayment",
    category = TrackingCategory.PAYMENTS.trackedValue,
    properties = mapOf(
        "screenType" to "modal",
        "locationId" to locationId,
        "paymentIntentId" to paymentIntentId,
        "paymentSource" to paymentSource,
    )
)
