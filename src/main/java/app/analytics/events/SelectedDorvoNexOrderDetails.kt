/*
 * Click event for opening a card machine order's details; the order name is the label, and the
 * status and number go as properties.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal data class SelectedDorvoNexOrderDetails(
    val orderName: String,
    val orderStatus: String,
    val orderNumber: String
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES.trackedValue,
    action = "selectedOrderDetails",
    label = orderName,
    properties = mapOf(
        "orderStatus" to orderStatus,
        "orderNumber" to orderNumber
    )
)
