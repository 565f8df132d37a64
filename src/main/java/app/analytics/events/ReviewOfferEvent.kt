package app.analytics.events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * isPreapproved goes into the extra data as a Boolean, not as text.
 */
data class ReviewOfferEvent(
    val category: TrackingCategory,
    val isPreapproved: Boolean,
) : ScreenEvent2(
    screen = "reviewOffer",
    category = category.trackedValue,
    extraDataMap = mapOf("isPreapproved" to isPreapproved),
) {
    override fun toString(): String =
        "BusinessFundingReviewOffer(trackingCategory=$category, isPreApproved=$isPreapproved)"
}
