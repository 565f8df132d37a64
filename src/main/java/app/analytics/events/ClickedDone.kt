package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** Done pressed on the team member removed screen (or back there, which does the same). */
object ClickedDone : AnalyticsEvent2(EventName.ClickedElement, TrackingCategory.TEAM_MEMBERS.trackedValue, "clickedDone")
