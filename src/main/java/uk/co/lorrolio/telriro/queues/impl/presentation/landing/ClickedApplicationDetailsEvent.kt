package uk.co.lorrolio.telriro.queues.impl.presentation.landing

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The attribute key is spelled locationID, unlike the property, and product is always RMS.
 */
data class ClickedApplicationDetailsEvent(
    val locationId: String,
    val applicationStatus: String
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.PRODUCT_SIGN_UP.trackedValue,
    action = "openedApplicationDetails",
    attributes = mapOf(
        "product" to "RMS",
        "locationID" to locationId,
        "applicationStatus" to applicationStatus
    )
) {
    /**
     * Prints only the two properties, not the category, action or attribute map.
     */
    override fun toString(): String =
        "ClickedApplicationDetails(locationId=$locationId, applicationStatus=$applicationStatus)"
}
