/*
 * Sends a wentBack click with backIcon as the fourth argument, under the category the caller gives
 * in cat.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class WentBackAction(
    val cat: TrackingCategory
): AnalyticsEvent2(
    EventName.ClickedElement,
    cat.trackedValue,
    "wentBack",
    "backIcon",
)
