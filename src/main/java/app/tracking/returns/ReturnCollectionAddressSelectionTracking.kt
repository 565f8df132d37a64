package app.tracking.returns

import app.tracking.FullTrackingSpec
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingScreenName

/**
 * Defaults bind the collection-address screen to its select, save and search actions. If you
 * override one, keep it consistent with the rest.
 */
data class ReturnCollectionAddressSelectionTracking(

    override val screenName: TrackingScreenName = TrackingScreenName.REPLACEMENT_SELECT_COLLECTION_ADDRESS,

    override val selectedAction: TrackingAction = TrackingAction.SELECTED_COLLECTION_ADDRESS,

    override val savedAction: TrackingAction = TrackingAction.SAVED_COLLECTION_ADDRESS,

    override val searchedAction: TrackingAction = TrackingAction.SEARCHED_COLLECTION_ADDRESS,

    override val labelValue: String = "collectionAddress"
) : FullTrackingSpec
