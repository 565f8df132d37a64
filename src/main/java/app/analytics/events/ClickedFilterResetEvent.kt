/*
 * Builds a clicked-element event for a filter reset, with its category taken from the passed
 * tracking category; a null reset action becomes an empty action.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName

import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class ClickedFilterResetEvent(
    private val resetFilterAction: String?,
    private val resetCategory: TrackingCategory
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = resetCategory.trackedValue,
    action = resetFilterAction.orEmpty()
)
