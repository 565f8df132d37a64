package presentation.events

import com.altalix.analytics.ScreenEvent
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * Screen view for one return's details; all three fields are sent as tracked parameters under
 * their own names.
 */
data class DorvoNexReturnsDetailEvent(
    val returnName: String,
    val returnStatus: String,
    val returnNumber: String
): ScreenEvent(
    screenName = "returnDetails",
    trackingCategory = TrackingCategory.CARD_MACHINES.trackedValue,
    parameters = mapOf("returnName" to returnName, "returnStatus" to returnStatus, "returnNumber" to returnNumber)
) {
    override fun toString(): String =
        "DorvoNexReturnsDetail(returnName=$returnName, returnStatus=$returnStatus, returnNumber=$returnNumber)"
}
