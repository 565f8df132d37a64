/*
 * Builds a screen-view event for the "sharePaymentLink" screen in the payments category, marking
 * it as a modal and recording the location and payment intent ids, either of which may be null.
 */
package app.analytics.events

import com.altalix.analytics.ScreenEvent2

import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class SharePaymentLink(
    private val locationId: String?,
    @JvmField val paymentIntentId: String?
) : ScreenEvent2(
    screenName = "sharePaymentLink",
    category = TrackingCategory.PAYMENTS.trackedValue,
    properties = mapOf(
        "screenType" to "modal",
        "locationId" to locationId,
        "paymentIntentId" to paymentIntentId
    )
)
