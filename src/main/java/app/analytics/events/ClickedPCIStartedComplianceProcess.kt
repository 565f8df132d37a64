/*
 * Records a click in the PCI compliance category whose action comes from the tracking action for
 * starting the compliance process.
 */
package app.analytics.events

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingValue

/**
 * The details string is the only entry in the event context, keyed by the property-value key, and
 * the event name goes in as its string value.
 */
internal data class ClickedPCIStartedComplianceProcess(
    val details: String,
) : TrackingEvent(
    eventName = EventName.ClickedElement.value,
    category = TrackingCategory.PCI_COMPLIANCE.trackedValue,
    action = TrackingAction.PCI_STARTED_COMPLIANCE_PROCESS.trackingActionValue,
    eventContext = mapOf(TrackingValue.PROPERTY_VALUE.trackedValue to details),
)
