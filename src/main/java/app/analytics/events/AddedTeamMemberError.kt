package app.analytics.events

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.EventName
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * This event represents when an error occurred while adding a team member.
 *
 * @param errorMessage The error message.
 */
data class AddedTeamMemberError(
    val errorMessage: String,
) : AnalyticsEvent2(
    eventName = EventName.RaisedError,
    category = TrackingCategory.TEAMS.trackedValue,
    action = "addedTeamMember",
    label = errorMessage
)
