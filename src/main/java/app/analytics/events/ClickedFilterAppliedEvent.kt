/*
 * Clicked-element event for an applied filter: the caller picks category and action, and the
 * filter value is merged with extra context properties.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingValue

/**
 * Map plus lets right-hand entries win, so a contextProperties entry under the PROPERTY_VALUE key
 * replaces appliedFilterValue.
 */
data class ClickedFilterAppliedEvent(
    val selectedFilterAction: String,
    val appliedFilterValue: String,
    val appliedCategory: TrackingCategory,
    val contextProperties: Map<String, Any?>
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = appliedCategory.trackedValue,
    action = selectedFilterAction,
    properties = mapOf(TrackingValue.PROPERTY_VALUE.trackedValue to appliedFilterValue) + contextProperties
)
