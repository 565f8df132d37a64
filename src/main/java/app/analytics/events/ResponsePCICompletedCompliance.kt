/*
 * Records PCI compliance completion as a clicked-element TrackingEvent with fixed PCI_COMPLIANCE
 * category and PCI_COMPLETED_COMPLIANCE action.
 */
package app.analytics.events

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingValue

/**
 * details is the only context value, under the PROPERTY_VALUE key.
 */
data class ResponsePCICompletedCompliance(val details: String): TrackingEvent(
    eventName = EventName.ClickedElement.value,
    category = TrackingCategory.PCI_COMPLIANCE.trackedValue,
    action = TrackingAction.PCI_COMPLETED_COMPLIANCE.trackingActionValue,
    eventContext = mapOf(TrackingValue.PROPERTY_VALUE.trackedValue to details)
)
