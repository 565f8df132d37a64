/*
 * Supplies the TrackingDetails for applying a location picker choice in notification settings.
 * Category, screen name and label have defaults, and the constructor can override each of them.
 */
package notification

import tracking.TrackingDetails
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingScreenName

data class NotificationLocationSelectionTracking(
    private val trackingCategory: TrackingCategory = TrackingCategory.NOTIFICATION_SETTINGS,
    private val trackingScreenName: TrackingScreenName = TrackingScreenName.LOCATION_PICKER,
    val applyAction: String = "appliedLocationPicker",
) : TrackingDetails {
    /**
     * The event label comes from applyAction, so it is "appliedLocationPicker" unless the
     * constructor is given another value.
     */
    override fun getLabel(): String = applyAction

    // TrackingDetails is a Java interface, so its getters are overridden as functions.
    override fun getCategory(): TrackingCategory = trackingCategory

    override fun getScreenName(): TrackingScreenName = trackingScreenName
}
