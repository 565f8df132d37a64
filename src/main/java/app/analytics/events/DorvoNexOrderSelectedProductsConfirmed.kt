/*
 * Builds a click event confirming the products selected for an order, with a fixed
 * selectedProducts action and the product list sent under the products property.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The caller chooses the category and label, so one class can serve several flows, and the label
 * is the tracking action's value.
 */
data class DorvoNexOrderSelectedProductsConfirmed(
    val selectedProducts: ArrayList<CharSequence>,
    val trackingCategory: TrackingCategory,
    val trackingAction: TrackingAction,
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = trackingCategory.trackedValue,
    label = trackingAction.trackingActionValue,
    action = "selectedProducts",
    properties = mapOf(
        "products" to selectedProducts,
    )
)
