/*
 * Records opening a transfer's details as a ClickedElement event under the TRANSFERS category.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * Both values go into properties under the keys transferID and transferStatus, and no label is
 * set.
 */
data class CheckedTransferDetails(
    val transferId: String,
    val transferStatus: String
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.TRANSFERS.trackedValue,
    action = "checkedDetails",
    properties = mapOf(
        "transferID" to transferId,
        "transferStatus" to transferStatus
    )
)
