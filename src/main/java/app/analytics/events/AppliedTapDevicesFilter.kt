/*
 * Builds a tap-to-pay-devices click event recording that all filters were applied, with the chosen
 * filter values placed under the filtersSelected property.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class AppliedTapDevicesFilter(
    val filterValues: ArrayList<CharSequence>,
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.TAP_TO_PAY_DEVICES.trackedValue,
    action = "appliedAllFilters",
    properties = mapOf(
        "filtersSelected" to filterValues,
    )
)
