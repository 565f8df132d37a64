/*
 * Pairs a screen name with one tracking action; each function just returns its same-named
 * property.
 */
package app.tracking

import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingScreenName

interface ScreenTrackingAction {
    val screenName: TrackingScreenName
    val action: TrackingAction

    fun screenName(): TrackingScreenName = screenName
    fun action(): TrackingAction = action
}
