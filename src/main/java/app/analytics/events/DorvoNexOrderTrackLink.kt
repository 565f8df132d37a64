/*
 * Builds a card-machines click event for an order tracking link, using the selected-link tracking
 * action as the label and the link text as the action.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * All four remaining values go into the property map under their own names: order name, status,
 * number and the link URL.
 */
data class DorvoNexOrderTrackLink(
    val linkText: String,
    val orderName: String,
    val orderStatus: String,
    val orderNumber: String,
    val linkUrl: String,
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES.trackedValue,
    label = TrackingAction.SELECTED_LINK.trackingActionValue,
    action = linkText,
    properties = mapOf(
        "orderName" to orderName,
        "orderStatus" to orderStatus,
        "orderNumber" to orderNumber,
        "linkUrl" to linkUrl,
    )
)
