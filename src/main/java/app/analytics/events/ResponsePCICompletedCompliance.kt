package app.analytics.events

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingValue

/**
 * Built on TrackingEvent rather than AnalyticsEvent2, so it passes the raw value of
 * ClickedElement. The details go under the PROPERTY_VALUE key.
 */
data class ResponsePCICompletedCompliance(val details: String): TrackingEvent(
    trackingName = EventName.ClickedElement.value,
    trackingCategory = TrackingCategory.PCI_COMPLIANCE.trackedValue,
    trackingAction = TrackingAction.PCI_COMPLETED_COMPLIANCE.trackingActionValue,
    trackingDetails = mapOf(TrackingValue.PROPERTY_VALUE.trackedValue to details)
)
