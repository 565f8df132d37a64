/*
 * Screen-view event for the fixed "deviceDetails" screen under the tap-to-pay devices category,
 * sending location id, terminal id and status as properties keyed by their own names.
 */
package app.analytics.events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

internal data class JalsaRenDetailsScreen(
    val locationId: String,
    val terminalId: String,
    val status: String,
) : ScreenEvent2(
    screenName = "deviceDetails",
    category = TrackingCategory.TAP_TO_PAY_DEVICES.trackedValue,
    properties = mapOf(
        "locationId" to locationId,
        "terminalId" to terminalId,
        "status" to status
    )
)
