/*
 * Describes tracking for the collection-contact selection screen as a
 * ScreenTrackingWithSecondaryAction.
 */
package app.tracking.returns

import app.tracking.ScreenTrackingWithSecondaryAction
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingScreenName

data class ReturnCollectionContactSelectionTracking(
    override val screenName: TrackingScreenName = TrackingScreenName.REPLACEMENT_SELECT_COLLECTION_CONTACT,

    val selectedActionName: TrackingAction = TrackingAction.SELECTED_COLLECTION_CONTACT,

    val savedActionName: TrackingAction = TrackingAction.SAVED_COLLECTION_CONTACT
) : ScreenTrackingWithSecondaryAction {

    /**
     * The saved action is primary and the selected action secondary, the reverse of the
     * constructor's parameter order.
     */
    override val primaryAction = savedActionName
    override val secondaryAction = selectedActionName
}
