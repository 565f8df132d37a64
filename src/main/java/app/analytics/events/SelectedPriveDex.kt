/*
 * Click event with the fixed action "selectedPriveDex"; the caller supplies only the tracking
 * category.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal data class SelectedPriveDex(
    val cat: TrackingCategory
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = cat.trackedValue,
    action = "selectedPriveDex",
)
