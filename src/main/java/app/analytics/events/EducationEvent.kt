package app.analytics.events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * Screen event without extra data, so only the category varies.
 */
data class EducationEvent(
    val category: TrackingCategory,
) : ScreenEvent2(
    screen = "education",
    category = category.trackedValue,
    extraDataMap = null,
) {
    override fun toString(): String =
        "BusinessFundingEducation(trackingCategory=$category)"
}
