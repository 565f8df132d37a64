package events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** Clicks on the team members list. */
sealed class TeamsClickEvent(action: String) : AnalyticsEvent2(
    eventName = EventName.ClickedElement,
    category = TrackingCategory.TEAM_MEMBERS.trackedValue,
    action = action
) {
    /** The settings (edit roles) button. */
    data object ClickedTeamsSettings : TeamsClickEvent("clickedTeamsSettings")
}
