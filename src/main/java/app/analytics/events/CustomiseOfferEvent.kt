package app.analytics.events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * Screen event without extra data, so only the category varies.
 */
data class CustomiseOfferEvent(
    val category: TrackingCategory,
) : ScreenEvent2(
    screen = "customiseOffer",
    category = category.trackedValue,
    extraDataMap = null,
) {
    override fun toString(): String =
        "BusinessFundingCustomiseOffer(trackingCategory=$category)"
}
