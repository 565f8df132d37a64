/*
 * ClickedElement analytics event with action selectedReturnDetails in the card machines category,
 * built from a return's details. The return name goes in the label rather than the properties,
 * which hold only status and number.
 */
package presentation.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class SelectedDorvoNexReturnEvent(
    val returnName: String,
    val returnStatus: String,
    val returnNumber: String
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES.trackedValue,
    action = "selectedReturnDetails",
    label = returnName,
    properties = mapOf("returnStatus" to returnStatus, "returnNumber" to returnNumber)
) {
    override fun toString(): String =
        "ReturnsSelectedDorvoNexReturnDetails(returnName=$returnName, returnStatus=$returnStatus, returnNumber=$returnNumber)"
}
