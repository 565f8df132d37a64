/*
 * Describes the analytics for the delivery-address selection screen: a screen name, three actions
 * and a label. Each defaults to a delivery-address constant that a caller may override.
 */
package app.analytics.tracking

import app.tracking.FullTrackingSpec
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingScreenName

data class DeliveryAddressSelectionTracking(
    override val screenName: TrackingScreenName = TrackingScreenName.REPLACEMENT_SELECT_DELIVERY_ADDRESS,
    val selectedAction: TrackingAction = TrackingAction.SELECTED_DELIVERY_ADDRESS,
    val savedAction: TrackingAction = TrackingAction.SAVED_DELIVERY_ADDRESS,
    val searchedAction: TrackingAction = TrackingAction.SEARCHED_DELIVERY_ADDRESS,
    val labelValue: String = "deliveryAddress"
) : FullTrackingSpec {

    /**
     * Same mapping as the collection-address spec: selected, saved and searched fill the primary,
     * secondary and tertiary slots in that order.
     */
    override val primaryAction = selectedAction
    override val secondaryAction = savedAction
    override val tertiaryAction = searchedAction

    override val label = labelValue
}
