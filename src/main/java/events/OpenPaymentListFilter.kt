package events

import com.altalix.analytics.AnalyticsEvent
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The location ID goes into extras, and the event has no label.
 */
internal data class OpenPaymentListFilter(val locationId: String) : AnalyticsEvent(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.PAYMENTS.trackedValue,
    action = "clickedFilters",
    extras = mapOf("locationId" to locationId)
)
