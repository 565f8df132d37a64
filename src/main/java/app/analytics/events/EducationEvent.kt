/*
 * Describes a view of the education screen as a ScreenEvent2 in the caller's category, with
 * properties set to null.
 */
package app.analytics.events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class EducationEvent(
    val trackingCategory: TrackingCategory,
) : ScreenEvent2(
    screenName = "education",
    category = trackingCategory.trackedValue,
    properties = null,
) {
    override fun toString(): String =
        "BusinessFundingEducation(trackingCategory=$trackingCategory)"
}
