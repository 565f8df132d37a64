package app.analytics.events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * isPreapproved goes into the extra data as a Boolean, not as text.
 */
data class OfferAcceptedEvent(
    val category: TrackingCategory,
    val isPreapproved: Boolean,
) : ScreenEvent2(
    screen = "offerAccepted",
    category = category.trackedValue,
    extraDataMap = mapOf("isPreapproved" to isPreapproved),
) {
    override fun toString(): String =
        "BusinessFundingOfferAccepted(trackingCategory=$category, isPreApproved=$isPreapproved)"
}
