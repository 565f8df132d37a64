/*
 * Holds the analytics screen name and two actions for delivery-contact selection, with defaults
 * that a caller may replace per instance.
 */
package app.analytics.tracking

import app.tracking.ScreenTrackingWithSecondaryAction
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingScreenName

data class DeliveryContactSelectionTracking(
    override val screenName: TrackingScreenName = TrackingScreenName.REPLACEMENT_SELECT_DELIVERY_CONTACT,
    val selectedActionName: TrackingAction = TrackingAction.SELECTED_DELIVERY_CONTACT,
    val savedActionName: TrackingAction = TrackingAction.SAVED_DELIVERY_CONTACT
) : ScreenTrackingWithSecondaryAction {

    /**
     * Saved, not selected, is the primary action here, the reverse of the address specs' ordering.
     */
    override val primaryAction = savedActionName
    override val secondaryAction = selectedActionName
}
