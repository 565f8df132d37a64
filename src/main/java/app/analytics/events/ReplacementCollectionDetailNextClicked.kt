/*
 * Records pressing Next on the card machine replacement collection details step, with the chosen
 * collection choices attached as properties.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The parameter locationId is sent under the key locationID, so renaming a parameter leaves the
 * sent key unchanged. The label is a fixed string shared by every instance.
 */
data class ReplacementCollectionDetailNextClicked(
    val locationId: String,
    val collectionAddressID: String,
    val collectionDate: String,
    val courierID: String,
    val collectionContactID: String
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES_REPLACEMENT.trackedValue,
    action = "clickedNext",
    label = "returnDorvoNex",
    properties = mapOf(
        "locationID" to locationId,
        "collectionAddressID" to collectionAddressID,
        "collectionDate" to collectionDate,
        "courierID" to courierID,
        "collectionContactID" to collectionContactID
    )
)
