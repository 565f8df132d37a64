/*
 * Sends a clickedPlaceOrder click in the card machine ordering category, with the location id and
 * the product list as properties.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The products list is star-projected, so a list of any element type is accepted and put into the
 * property map as given.
 */
data class ClickedPlaceOrder(
    private val locationId: String,
    private val products: ArrayList<*>
): AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES_ORDERING.trackedValue,
    action = "clickedPlaceOrder",
    properties = mapOf("location" to locationId, "products" to products)
)
