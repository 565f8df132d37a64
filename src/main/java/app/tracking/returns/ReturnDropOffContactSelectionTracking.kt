/*
 * Describes tracking for the drop-off contact selection screen as a
 * ScreenTrackingWithSecondaryAction.
 */
package app.tracking.returns

import app.tracking.ScreenTrackingWithSecondaryAction
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingScreenName

data class ReturnDropOffContactSelectionTracking(
    override val screenName: TrackingScreenName = TrackingScreenName.RETURN_SELECT_DROP_OFF_CONTACT,

    val selectedActionName: TrackingAction = TrackingAction.SELECTED_DROP_OFF_CONTACT,

    val savedActionName: TrackingAction = TrackingAction.SAVED_DROP_OFF_CONTACT
) : ScreenTrackingWithSecondaryAction {

    /**
     * The saved action is primary and the selected one secondary, the reverse of the parameter
     * order.
     */
    override val primaryAction = savedActionName
    override val secondaryAction = selectedActionName
}
