package events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The card machine order is sent: for [locationId], with each product as an id-to-name entry.
 */
data class OrderDorvoNexEvent(
    val locationId: String,
    val products: List<Map<String, String>>,
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES_ORDERING.trackedValue,
    action = "clickedPlaceOrder",
    properties = mapOf(
        "locationId" to locationId,
        "products" to products,
    )
)
