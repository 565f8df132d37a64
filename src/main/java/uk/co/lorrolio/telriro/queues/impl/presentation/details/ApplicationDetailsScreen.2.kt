package uk.co.lorrolio.telriro.queues.impl.presentation.details

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * Analytics screen event: product and screenType are always fixed, while locationId and
 * applicationStatus are sent as passed.
 */
public data class ApplicationDetailsScreen(val locationId: String, val applicationStatus: String) : ScreenEvent2(name = "applicationDetails",
    category = TrackingCategory.PRODUCT_SIGN_UP.trackedValue,
    additionalData = mapOf("product" to "RMS", "locationID" to locationId,
        "applicationStatus" to applicationStatus,
        "screenType" to "Modal")) {
}
