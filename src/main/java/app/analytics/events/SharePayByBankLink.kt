/*
 * Screen event for sharing a pay-by-bank link, under PAYMENTS; screenType is fixed to modal beside
 * the location and payment intent ids.
 */
package app.analytics.events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class SharePayByBankLink(
    val locationId: String,
    val paymentIntentId: String
): ScreenEvent2(
    screenName = "sharePayByBank",
    category = TrackingCategory.PAYMENTS.trackedValue,
    properties = mapOf("screenType" to "modal", "locationId" to locationId,
        "paymentIntentId" to paymentIntentId)
)
