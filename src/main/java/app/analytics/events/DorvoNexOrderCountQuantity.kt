/*
 * Builds a clicked-element event for a quantity change, with a category and action chosen by the
 * caller and the quantities before and after as string properties.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName

import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * Product may be null, and the map then carries a null value under "product" rather than leaving
 * the key out.
 */
data class DorvoNexOrderCountQuantity(
    private val orderCountAction: String,
    private val product: String?,
    private val previousQuantity: String,
    private val currentQuantity: String,
    private val trackingCategory: TrackingCategory,
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = trackingCategory.trackedValue,
    action = orderCountAction,
    properties = mapOf(
        "product" to product,
        "previousQuantity" to previousQuantity,
        "currentQuantity" to currentQuantity
    )
)
