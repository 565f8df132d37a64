package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * This event represents when the user's selected a delivery contact for card machine order.
 *
 * @param contactId The identifier of the [Contact].
 */
data class DorvoNexOrderSelectedContact(
    val contactId: String,
    val trackingCategory: TrackingCategory
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = trackingCategory.trackedValue,
    action = "selectedDeliveryContact",
    label = contactId
)
