package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRoleLocationsSuccess

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** The success screen's analytics screen, under the name the fragment reads it by. */
internal object ScreenEvent {
    /** Shown after a member's role or locations were changed, in TEAM_MEMBERS like the other teams screens. */
    val RoleChangeSuccess: ScreenEvent2 =
        ScreenEvent2("teamMemberUpdatedSuccess", TrackingCategory.TEAM_MEMBERS.trackedValue, null)
}
