/*
 * Describes the analytics for the collection-address selection screen: a screen name, three
 * actions and a label. Each defaults to a collection-address constant and can be replaced per
 * instance through the constructor.
 */
package app.analytics.tracking

import app.tracking.FullTrackingSpec
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingScreenName

data class CollectionAddressSelectionTracking(
    override val screenName: TrackingScreenName = TrackingScreenName.REPLACEMENT_SELECT_COLLECTION_ADDRESS,
    val selectedAction: TrackingAction = TrackingAction.SELECTED_COLLECTION_ADDRESS,
    val savedAction: TrackingAction = TrackingAction.SAVED_COLLECTION_ADDRESS,
    val searchedAction: TrackingAction = TrackingAction.SEARCHED_COLLECTION_ADDRESS,
    val labelValue: String = "collectionAddress"
) : FullTrackingSpec {

    /**
     * Each override forwards a constructor value: selected becomes the primary action, saved the
     * secondary, and searched the tertiary.
     */
    override val primaryAction = selectedAction
    override val secondaryAction = savedAction
    override val tertiaryAction = searchedAction

    override val label = labelValue
}
