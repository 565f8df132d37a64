/*
 * Builds a ClickedElement event in CARD_MACHINES_REPLACEMENT with the action
 * clickedConfirmReplacement, carrying three IDs and the product map as properties. The keys differ
 * from the parameter names: locationId is sent as locationID and product as products, with the map
 * nested as one value.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName

import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class ReplacementClickedConfirmReplacement(
    private val locationId: String,
    private val deliveryAddressID: String,
    private val deliveryContactID: String,
    private val product: Map<String, Int>
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES_REPLACEMENT.trackedValue,
    action = "clickedConfirmReplacement",
    properties = mapOf(
        "locationID" to locationId,
        "deliveryAddressID" to deliveryAddressID,
        "deliveryContactID" to deliveryContactID,
        "products" to product
    )
)
