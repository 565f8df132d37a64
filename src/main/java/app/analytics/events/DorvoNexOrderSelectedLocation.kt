package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * This event represents when the user's selected a location for card machine order.
 *
 * @param location The selected location.
 */
data class DorvoNexOrderSelectedLocation(
    val location: String
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES_ORDERING.trackedValue,
    action = "selectedLocation",
    label = location
)
