/*
 * Builds a clicked-element event with the fixed action "openedSubtotal", reporting the total,
 * delivery and subtotal amounts as string properties.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName

import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * A null deliveryAmount stays in the map as a null value; the category is supplied by the caller.
 */
data class DorvoNexOrderOpenedSubtotal(
    private val totalAmount: String,
    private val deliveryAmount: String?,
    private val subTotalAmount: String,
    private val trackingCategory: TrackingCategory
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = trackingCategory.trackedValue,
    action = "openedSubtotal",
    properties = mapOf(
        "totalAmount" to totalAmount,
        "deliveryAmount" to deliveryAmount,
        "subTotalAmount" to subTotalAmount,
    )
)
