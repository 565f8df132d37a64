package app.analytics.events

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/**
 * The team member details screen, for an active member (its contact id) or a pending invite (its
 * invite id), with the member's status and role.
 */
class MemberDetailsView(
    inviteId: String? = null,
    status: String = "",
    role: String = "",
) : ScreenEvent2(
    screenName = "memberDetails",
    category = TrackingCategory.TEAM_MEMBERS.trackedValue,
    properties = mapOf(
        "memberContactId" to inviteId,
        "memberStatus" to status,
        "memberRole" to role,
    )
)
