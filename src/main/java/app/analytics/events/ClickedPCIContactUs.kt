package app.analytics.events

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingValue

/**
 * This event represents when the user clicks the "Contact us" button.
 *
 * @param details The details sent with the event.
 */
data class ClickedPCIContactUs(
    val details: String,
) : TrackingEvent(
    eventName = EventName.ClickedElement.value,
    category = TrackingCategory.PCI_COMPLIANCE.trackedValue,
    action = TrackingAction.PCI_CONTACT_US.trackingActionValue,
    eventContext = mapOf(TrackingValue.PROPERTY_VALUE.trackedValue to details),
)
