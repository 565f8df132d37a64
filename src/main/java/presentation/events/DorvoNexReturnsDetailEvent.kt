/*
 * Screen event for the returnDetails screen under the card machines category, sending the return's
 * name, status and number as properties; toString labels it DorvoNexReturnsDetail.
 */
package presentation.events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class DorvoNexReturnsDetailEvent(
    val returnName: String,
    val returnStatus: String,
    val returnNumber: String
): ScreenEvent2(
    screenName = "returnDetails",
    category = TrackingCategory.CARD_MACHINES.trackedValue,
    properties = mapOf("returnName" to returnName, "returnStatus" to returnStatus, "returnNumber" to returnNumber)
) {
    override fun toString(): String =
        "DorvoNexReturnsDetail(returnName=$returnName, returnStatus=$returnStatus, returnNumber=$returnNumber)"
}
