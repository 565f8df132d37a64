package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** A click on the download snack bar's link to the downloads, tracked under TRANSACTIONS. */
object CheckedDownloads : AnalyticsEvent2(
    EventName.ClickedElement,
    TrackingCategory.TRANSACTIONS.trackedValue,
    "checkedDownloads",
)
