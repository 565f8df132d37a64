/*
 * Builds a ClickedElement TrackingEvent in LOCATION_ALIAS_LOCATION with the choose-location
 * action. locationId goes into eventContext under the TrackingValue.PROPERTY_VALUE key, and as a
 * public val callers can read it back.
 */
package app.analytics.events

import com.altalix.analytics.EventName
import com.altalix.analytics.TrackingEvent

import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingValue

data class LocationChooseLocationClicked(
    val locationId: String
) : TrackingEvent(
    EventName.ClickedElement.value,
    TrackingCategory.LOCATION_ALIAS_LOCATION.trackedValue,
    TrackingAction.LOCATION_CHOOSE_LOCATION.trackingActionValue,
    eventContext = mapOf(TrackingValue.PROPERTY_VALUE.trackedValue to locationId)
)
