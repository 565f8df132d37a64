package tracking

import app.tracking.ScreenTrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingScreenName

/**
 * The return flow's packing instructions tracking: Next clicked on the return instructions
 * screen, as the replacement flow's ReplacementPackagingInstructionsTracking does for its own.
 */
data class ReturnPackageInstructionsTracking(
    val selectedAction: TrackingAction = TrackingAction.CLICKED_NEXT,
    override val screenName: TrackingScreenName = TrackingScreenName.RETURN_PACKAGING_INSTRUCTIONS
) : ScreenTrackingAction {
    override val action = selectedAction
}
