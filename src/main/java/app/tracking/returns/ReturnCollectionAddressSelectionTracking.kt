/*
 * Describes tracking for the collection-address selection screen, placing the selected, saved and
 * searched actions in the primary, secondary and tertiary slots of FullTrackingSpec.
 */
package app.tracking.returns

import app.tracking.FullTrackingSpec
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingScreenName

data class ReturnCollectionAddressSelectionTracking(

    override val screenName: TrackingScreenName = TrackingScreenName.REPLACEMENT_SELECT_COLLECTION_ADDRESS,

    val selectedAction: TrackingAction = TrackingAction.SELECTED_COLLECTION_ADDRESS,

    val savedAction: TrackingAction = TrackingAction.SAVED_COLLECTION_ADDRESS,

    val searchedAction: TrackingAction = TrackingAction.SEARCHED_COLLECTION_ADDRESS,

    val labelValue: String = "collectionAddress"
) : FullTrackingSpec {

    /**
     * These read the constructor values, so passing other actions changes what the interface
     * reports.
     */
    override val primaryAction = selectedAction
    override val secondaryAction = savedAction
    override val tertiaryAction = searchedAction

    override val label = labelValue
}
