/*
 * Describes tracking for the return packaging-instructions screen, which reports a single action,
 * clicked-next by default, through ScreenTrackingAction.
 */
package app.tracking.returns

import app.tracking.ScreenTrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingScreenName

data class ReturnPackagingInstructionsTracking(

    val selectedAction: TrackingAction = TrackingAction.CLICKED_NEXT,

    override val screenName: TrackingScreenName =
        TrackingScreenName.RETURN_PACKAGING_INSTRUCTIONS
) : ScreenTrackingAction {

    override val action = selectedAction
}
