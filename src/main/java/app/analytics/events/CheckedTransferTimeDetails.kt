/*
 * Records a tap on the transfer time details link as a ClickedElement event under TRANSFERS.
 */
package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The link is sent only as the linkUrl property; the label is left unset.
 */
data class CheckedTransferTimeDetails(
    val linkUrl: String
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.TRANSFERS.trackedValue,
    action = "checkedTransferTimeDetails",
    properties = mapOf(
        "linkUrl" to linkUrl
    )
)
