/*
 * Holds the analytics screen name and two actions for drop-off contact selection, each defaulted
 * to a constant and overridable through the constructor.
 */
package app.analytics.tracking

import app.tracking.ScreenTrackingWithSecondaryAction
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingScreenName

data class ReplacementDropOffContactSelectionTracking(
    override val screenName: TrackingScreenName = TrackingScreenName.RETURN_SELECT_DROP_OFF_CONTACT,
    val selectedActionName: TrackingAction = TrackingAction.SELECTED_DROP_OFF_CONTACT,
    val savedActionName: TrackingAction = TrackingAction.SAVED_DROP_OFF_CONTACT
) : ScreenTrackingWithSecondaryAction {

    /**
     * The saved action is primary and the selected action secondary, matching the other contact
     * specs.
     */
    override val primaryAction = savedActionName
    override val secondaryAction = selectedActionName
}
