package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * Selection of the homepage in navigation, beside SelectedTransactionsEvent, SelectedToolsEvent
 * and SelectedTransfersEvent.
 */
object SelectedHomepage : AnalyticsEvent2(
    EventName.ClickedElement,
    TrackingCategory.NAVIGATION.trackedValue,
    "selectedHomepage",
)
