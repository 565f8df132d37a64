/*
 * Builds the clickedFilters event, always in the PAYMENTS category, with the location id as its
 * only property and no label.
 */
package events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal data class OpenPaymentListFilter(val locationId: String) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.PAYMENTS.trackedValue,
    action = "clickedFilters",
    properties = mapOf("locationId" to locationId)
)
