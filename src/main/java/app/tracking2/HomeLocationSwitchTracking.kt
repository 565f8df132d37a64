package app.tracking2

import tracking.TrackingDetails
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingScreenName

/**
 * The event label is always whatever applyAction holds, "switchedLocation" unless another value is
 * passed.
 */
internal data class HomeLocationSwitchTracking(
    override val category: TrackingCategory = TrackingCategory.HOMEPAGE,
    override val screenName: TrackingScreenName = TrackingScreenName.LOCATION_SWITCHER,
    val applyAction: String = "switchedLocation"
) : TrackingDetails {
    override val label: String
        get() = applyAction
}
