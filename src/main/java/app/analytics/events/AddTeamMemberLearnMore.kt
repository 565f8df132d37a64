package app.analytics.events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** The team roles learn-more screen was shown. */
object AddTeamMemberLearnMore : ScreenEvent2("addTeamMemberLearnMore", TrackingCategory.TEAMS.trackedValue, null)
