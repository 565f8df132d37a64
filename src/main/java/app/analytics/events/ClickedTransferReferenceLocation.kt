/*
 * Records choosing a location for transfer references, built on TrackingEvent rather than
 * AnalyticsEvent2.
 */
package app.analytics.events

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingValue

/**
 * The event name is passed as the string value of ClickedElement, and the location id is stored in
 * eventContext under the PROPERTY_VALUE key.
 */
data class ClickedTransferReferenceLocation(val locationId: String) : TrackingEvent(
    eventName = EventName.ClickedElement.value,
    category = TrackingCategory.ACCOUNT_SETTINGS.trackedValue,
    action = "transfer_reference_select_location",
    eventContext = mapOf(TrackingValue.PROPERTY_VALUE.trackedValue to locationId)
)
