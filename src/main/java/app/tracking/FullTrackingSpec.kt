/*
 * Holds the tracking of one screen: its name, a label and three actions; trackingValue returns the
 * label unchanged.
 */
package app.tracking

import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingScreenName

interface FullTrackingSpec {
    val screenName: TrackingScreenName
    val primaryAction: TrackingAction
    val label: String
    val secondaryAction: TrackingAction
    val tertiaryAction: TrackingAction

    /**
     * Each function returns its property of the same name, so an implementer only supplies the
     * five values.
     */
    fun screenName(): TrackingScreenName = screenName
    fun primaryAction(): TrackingAction = primaryAction
    fun label(): String = label
    fun secondaryAction(): TrackingAction = secondaryAction
    fun tertiaryAction(): TrackingAction = tertiaryAction

    /** The label sent with the screen's events. */
    val trackingValue: String get() = label
}
