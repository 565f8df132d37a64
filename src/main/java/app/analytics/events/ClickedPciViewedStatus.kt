package app.analytics.events

import com.altalix.analytics.TrackingEvent

/**
 * The PCI status the user last viewed, sent as the user property "pciStatus": [status] is the
 * JSON of the status and its date.
 */
data class ClickedPciViewedStatus(
    val status: String
) : TrackingEvent(eventName = "pciStatus", eventContext = mapOf("pciStatus" to status))
