/*
 * Builds a ClickedElement event in TAP_TO_PAY_DEVICES with the action checkedDetails. deviceName
 * becomes the label, while locationId, terminalId and status travel as string properties under
 * keys that match their parameter names.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName

import uk.co.lorrolio.telriro.analytics.TrackingCategory

data class TapDevicesCheckedDetails(
    private val deviceName: String,
    private val locationId: String,
    private val terminalId: String,
    private val status: String,
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.TAP_TO_PAY_DEVICES.trackedValue,
    action = "checkedDetails",
    label = deviceName,
    properties = mapOf(
        "locationId" to locationId,
        "terminalId" to terminalId,
        "status" to status
    )
)
