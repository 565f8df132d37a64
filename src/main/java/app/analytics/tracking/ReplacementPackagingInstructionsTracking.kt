/*
 * Pairs the packaging-instructions screen name with one action, CLICKED_NEXT by default, which is
 * exposed through the action override.
 */
package app.analytics.tracking

import app.tracking.ScreenTrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingScreenName

data class ReplacementPackagingInstructionsTracking(
    val selectedAction: TrackingAction = TrackingAction.CLICKED_NEXT,
    override val screenName: TrackingScreenName = TrackingScreenName.REPLACEMENT_PACKAGINE_INSTRUCTIONS
) : ScreenTrackingAction {

    override val action = selectedAction
}
