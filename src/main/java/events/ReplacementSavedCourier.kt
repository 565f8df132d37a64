/*
 * Builds the savedCourier event in the card machine replacement category, with the courier id as
 * its single property under the courierID key.
 */
package events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal data class ReplacementSavedCourier(val courierID: String) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES_REPLACEMENT.trackedValue,
    action = "savedCourier",
    properties = mapOf("courierID" to courierID)
)
