/*
 * Builds a ClickedElement TrackingEvent in LOCATION_ALIAS_LOCATION with the save-location-info
 * action, using named arguments. locationId goes into eventContext under the
 * TrackingValue.PROPERTY_VALUE key, and as a public val callers can read it back.
 */
package app.analytics.events

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent

import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingValue

data class LocationSaveLocationInfoClicked(
    val locationId: String
) : TrackingEvent(
    eventName = EventName.ClickedElement.value,
    category = TrackingCategory.LOCATION_ALIAS_LOCATION.trackedValue,
    action = TrackingAction.LOCATION_SAVE_LOCATION_INFO.trackingActionValue,
    eventContext = mapOf(TrackingValue.PROPERTY_VALUE.trackedValue to locationId)
)
