/*
 * Supplies the analytics details for a location switch. By default these are category HOMEPAGE,
 * screen LOCATION_SWITCHER and label switchedLocation, and each can be overridden through the
 * constructor.
 */
package app.tracking2

import tracking.TrackingDetails
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingScreenName

internal data class HomeLocationSwitchTracking(
    private val trackingCategory: TrackingCategory = TrackingCategory.HOMEPAGE,
    private val trackingScreenName: TrackingScreenName = TrackingScreenName.LOCATION_SWITCHER,
    val applyAction: String = "switchedLocation"
) : TrackingDetails {
    /**
     * The label is the applyAction value, so passing a different applyAction changes the label
     * that gets reported.
     */
    override fun getLabel(): String = applyAction

    // TrackingDetails is a Java interface, so its getters are overridden as functions.
    override fun getCategory(): TrackingCategory = trackingCategory

    override fun getScreenName(): TrackingScreenName = trackingScreenName
}
