/*
 * Sends a viewMoreDetails click in the card machine ordering category, with the product string as
 * the label and no properties.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class DorvoNexOrderViewMoreDetails(
    val product: String
): AnalyticsEvent2(
    EventName.ClickedElement,
    TrackingCategory.CARD_MACHINES_ORDERING.trackedValue,
    action = "viewMoreDetails",
    label = product,
)
