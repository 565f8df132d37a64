/*
 * Describes a view of the offerAccepted screen in the caller's category, with the isPreapproved
 * flag as a Boolean property.
 */
package app.analytics.events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class OfferAcceptedEvent(
    val trackingCategory: TrackingCategory,
    val isPreapproved: Boolean,
) : ScreenEvent2(
    screenName = "offerAccepted",
    category = trackingCategory.trackedValue,
    properties = mapOf("isPreapproved" to isPreapproved),
) {
    /**
     * The printed key is spelled isPreApproved, unlike the property key.
     */
    override fun toString(): String =
        "BusinessFundingOfferAccepted(trackingCategory=$trackingCategory, isPreApproved=$isPreapproved)"
}
