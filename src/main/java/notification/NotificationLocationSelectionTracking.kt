package notification

import tracking.TrackingDetails
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingScreenName

data class NotificationLocationSelectionTracking(
    override val category: TrackingCategory = TrackingCategory.NOTIFICATION_SETTINGS,
    override val screenName: TrackingScreenName = TrackingScreenName.LOCATION_PICKER,
    val applyAction: String = "appliedLocationPicker",
) : TrackingDetails {
    /**
     * The label reported for this event is applyAction, so changing applyAction changes the
     * reported label.
     */
    override val label: String
        get() = applyAction
}
