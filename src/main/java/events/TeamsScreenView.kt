package events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** Screen views of the team members screens. */
sealed class TeamsScreenView(screenName: String) :
    ScreenEvent2(screenName, TrackingCategory.TEAM_MEMBERS.trackedValue, null) {

    /** The team members list. */
    data object TeamMembersListView : TeamsScreenView("teamMembersList")
}
