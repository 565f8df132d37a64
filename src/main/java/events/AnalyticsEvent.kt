package events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** A screen's "displayed" event: its [action] (what was shown) and [properties], under [category]. */
open class AnalyticsEvent(
    action: String,
    category: String,
    properties: Map<String, Any?>,
) : AnalyticsEvent2(
    eventName = EventName.DisplayedFeature,
    category = category,
    action = action,
    properties = properties,
) {
    /** The add-role screen's FAQ link (team roles learn-more) was clicked. */
    object ClickedTeamsFaq : AnalyticsEvent2(
        eventName = EventName.ClickedElement,
        category = TrackingCategory.TEAMS.trackedValue,
        action = "clickedTeamsFaq",
    )
}
