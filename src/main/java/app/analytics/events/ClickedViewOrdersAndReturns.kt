package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.analytics.TrackingLabel

/** The replacement's confirmed page: "Orders and returns" was clicked. */
object ClickedViewOrdersAndReturns : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.CARD_MACHINES_REPLACEMENT.trackedValue,
    action = "clickedViewOrdersAndReturns",
    label = TrackingLabel.REPLACEMENT_CONFIRMED.trackedLabel,
)
