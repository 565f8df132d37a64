/*
 * Records a click on a collection address under the card machine replacement category. The action
 * comes from the caller's TrackingAction, and the address ID, address type and search-result flag
 * are passed as properties.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class CollectionAddressSelectedEvent(
    val trackingAction: TrackingAction,
    val addressId: String,
    val addressType: String,
    val isSearchResult: Boolean,
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES_REPLACEMENT.trackedValue,
    action = trackingAction.trackingActionValue,
    properties = mapOf(
        "addressType" to addressType,
        "collectionAddressID" to addressId,
        "isSearchResult" to isSearchResult
    )
) {
    /**
     * The printed label uses addressID, while the property key is collectionAddressID.
     */
    override fun toString(): String =
        "ReplacementSelectedCollectionAddress(trackingAction=$trackingAction, addressID=$addressId, addressType=$addressType, isSearchResult=$isSearchResult)"
}
