/*
 * Records saving a collection address in card machine replacement, with the action supplied by the
 * caller.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * addressID is sent under collectionAddressID, the same key used by
 * ReplacementCollectionDetailNextClicked, so both events carry the address under one name.
 */
data class ReplacementSavedCollectionAddress(
    val trackingAction: TrackingAction,
    val addressID: String,
    val addressType: String
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES_REPLACEMENT.trackedValue,
    action = trackingAction.trackingActionValue,
    properties = mapOf(
        "addressType" to addressType,
        "collectionAddressID" to addressID
    )
)
