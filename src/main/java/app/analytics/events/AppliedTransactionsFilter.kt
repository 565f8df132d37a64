/*
 * Sends a clicked-element event in the transactions category with the action appliedAllFilters,
 * carrying the chosen filters as properties.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * Each filter becomes one property keyed by its name; if two filters share a name, associate keeps
 * only the later value.
 */
data class AppliedTransactionsFilter(
    val filterValues: ArrayList<TrackingFilterValue>
): AnalyticsEvent2(
    EventName.ClickedElement,
    TrackingCategory.TRANSACTIONS.trackedValue,
    action = "appliedAllFilters",
    properties = filterValues.associate { it.name to it.value }
)
