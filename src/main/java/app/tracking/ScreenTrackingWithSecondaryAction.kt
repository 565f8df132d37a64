/*
 * Pairs a screen name with primary and secondary tracking actions; each function returns its
 * same-named property, so implementers give only three values.
 */
package app.tracking

import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingScreenName

interface ScreenTrackingWithSecondaryAction {
    val screenName: TrackingScreenName
    val primaryAction: TrackingAction
    val secondaryAction: TrackingAction

    fun screenName(): TrackingScreenName = screenName
    fun primaryAction(): TrackingAction = primaryAction
    fun secondaryAction(): TrackingAction = secondaryAction
}
