/*
 * Clicked-element event under CARD_MACHINES_REPLACEMENT with action selectedCourier and the
 * courier id as its one property.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The key is courierID, spelled as the parameter.
 */
data class ReplacementSelectedCourier(val courierID: String): AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES_REPLACEMENT.trackedValue,
    action = "selectedCourier",
    properties = mapOf("courierID" to courierID)
)
