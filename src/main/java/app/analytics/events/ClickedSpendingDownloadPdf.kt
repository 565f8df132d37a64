/*
 * Describes a click on the spending PDF download in the cards category, sending the chosen date
 * range both as one label and as separate properties.
 */
package app.analytics.events

import app.dispatch2.CommonUtils
import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingAction
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The label passes both dates and a comma-and-space separator to a shared string helper, while the
 * properties keep each date under its own key.
 */
data class ClickedSpendingDownloadPdf(
    val fromDate: String,
    val toDate: String,
) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARDS.trackedValue,
    action = TrackingAction.SPENDING_CLICKED_DOWNLOAD_PDF.trackingActionValue,
    label = CommonUtils.concatThreeStrings(fromDate, ", ", toDate),
    properties = mapOf(
        "fromDate" to fromDate,
        "toDate" to toDate,
    )
)
