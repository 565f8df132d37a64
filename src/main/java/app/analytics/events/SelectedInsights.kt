/*
 * Builds a ClickedElement event with the fixed action selectedAppInsights. Its only input, cat,
 * supplies the category.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName

import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class SelectedInsights(
    private val cat: TrackingCategory
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = cat.trackedValue,
    action = "selectedAppInsights"
)
