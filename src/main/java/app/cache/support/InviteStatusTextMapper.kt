/*
 * Turns an invite status into display text by looking up one string resource for each known
 * status. The UNKNOWN status is the only one that gets no lookup.
 */
package app.cache.support

import android.content.res.Resources
import dateformat.DateFormatter
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.teams.impl.domain.entity.InviteStatusEntity

internal class InviteStatusTextMapper(
    private val resources: Resources,
    private val cardFilterMapper: h,
    dateFormatter: DateFormatter
) {

    /** The status text under the name the team members list uses. */
    fun toText(inviteStatus: InviteStatusEntity): String = getInviteStatusText(inviteStatus)

    /**
     * The when is used as the return value, so it must cover every enum entry, and adding a status
     * without a branch here stops compilation. toText delegates to this method, so both give the
     * same text.
     */
    fun getInviteStatusText(inviteStatus: InviteStatusEntity): String {
        return when (inviteStatus) {
            InviteStatusEntity.PENDING -> {
                resources.getString(R.string.global_team_member_invite_status_pending)
            }
            InviteStatusEntity.EXPIRED -> {
                resources.getString(R.string.global_team_member_invite_status_expired)
            }
            // DECLINED reads the rejected text and CANCELLED, below, reads the revoked text, so on
            // these two the status name and the resource key differ.
            InviteStatusEntity.DECLINED -> {
                resources.getString(R.string.global_team_member_invite_status_rejected)
            }
            InviteStatusEntity.CANCELLED -> {
                resources.getString(R.string.global_team_member_invite_status_revoked)
            }
            InviteStatusEntity.ACCEPTED -> {
                resources.getString(R.string.global_team_member_invite_status_accepted)
            }
            // UNKNOWN has no string resource, so it yields an empty string rather than a lookup.
            InviteStatusEntity.UNKNOWN -> {
                ""
            }
        }
    }
}
