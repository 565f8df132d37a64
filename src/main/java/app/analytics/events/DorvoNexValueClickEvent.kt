/*
 * Records a click on a DorvoNex value in the card machine category. The value itself is the label,
 * and no properties are passed.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class DorvoNexValueClickEvent(
    val dorvoNexValue: String,
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINE.trackedValue,
    action = "clickedDorvoNexId",
    label = dorvoNexValue
) {
    override fun toString(): String =
        "ClickedDorvoNexValueFromDorvoNexDetailsItem(dorvoNexValue=$dorvoNexValue)"
}
