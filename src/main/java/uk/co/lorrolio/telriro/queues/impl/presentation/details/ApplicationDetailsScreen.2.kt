/*
 * Defines the analytics screen event for the application details modal, sending the product
 * sign-up category, a fixed product and screen type, and the given location ID and status.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.details

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal data class ApplicationDetailsScreen(val locationId: String, val applicationStatus: String) : ScreenEvent2(screenName = "applicationDetails",
    category = TrackingCategory.PRODUCT_SIGN_UP.trackedValue,
    properties = mapOf("product" to "RMS", "locationID" to locationId,
        "applicationStatus" to applicationStatus,
        "screenType" to "Modal")) {
}
