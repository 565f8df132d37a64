/*
 * Click event recorded when a card machine's location is checked, logged in the account category
 * with the terminal id as context.
 */
package app.analytics.events

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingValue

/**
 * Built on TrackingEvent rather than AnalyticsEvent2, so it passes the event name's raw value. Its
 * eventContext comes from the property-value key and terminalId.
 */
data class LocationCheckedLocationDorvoNex(
    val terminalId: String
) : TrackingEvent(
    eventName = EventName.ClickedElement.value,
    category = TrackingCategory.ACCOUNT.trackedValue,
    action = TrackingAction.LOCATION_CHECKED_LOCATION_CARD_MACHINE.trackingActionValue,
    eventContext = z0_2.q(TrackingValue.PROPERTY_VALUE.trackedValue, terminalId)
)
