/*
 * Builds a card-machines click event recording that all filters were applied, with the chosen
 * filter values placed under the filtersSelected property.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class AppliedPriveDexFilter(
    val filterValues: ArrayList<CharSequence>,
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES.trackedValue,
    action = "appliedAllFilters",
    properties = mapOf(
        "filtersSelected" to filterValues,
    )
)
