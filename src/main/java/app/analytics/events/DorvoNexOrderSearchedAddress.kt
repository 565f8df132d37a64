/*
 * Builds a clicked-element event with the fixed action "searchedDeliveryAddress" and no
 * properties, its category taken from the caller's tracking category.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName

import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class DorvoNexOrderSearchedAddress(
    private val trackingCategory: TrackingCategory
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = trackingCategory.trackedValue,
    action = "searchedDeliveryAddress"
)
