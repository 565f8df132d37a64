/*
 * Holds the analytics screen name and two actions for collection-contact selection; every value
 * has a default constant and can be overridden per instance.
 */
package app.analytics.tracking

import app.tracking.ScreenTrackingWithSecondaryAction
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingScreenName

data class ReplacementCollectionContactSelectionTracking(
    override val screenName: TrackingScreenName = TrackingScreenName.REPLACEMENT_SELECT_COLLECTION_CONTACT,
    val selectedActionName: TrackingAction = TrackingAction.SELECTED_COLLECTION_CONTACT,
    val savedActionName: TrackingAction = TrackingAction.SAVED_COLLECTION_CONTACT
) : ScreenTrackingWithSecondaryAction {

    /**
     * As in the other contact specs, the saved action fills the primary slot and the selected
     * action the secondary.
     */
    override val primaryAction = savedActionName
    override val secondaryAction = selectedActionName
}
