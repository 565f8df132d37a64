package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * This event represents when the user's selected an address option for card machine order.
 *
 * @param addressType The type of the [Address].
 * @param addressId The identifier of the [Address].
 */
data class DorvoNexOrderSelectedAddress(
    val addressType: String,
    val addressId: String,
    val trackingCategory: TrackingCategory
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = trackingCategory.trackedValue,
    action = "selectedDeliveryAddress",
    properties = mapOf(
        "addressType" to addressType,
        "deliveryAddress" to addressId
    )
)
