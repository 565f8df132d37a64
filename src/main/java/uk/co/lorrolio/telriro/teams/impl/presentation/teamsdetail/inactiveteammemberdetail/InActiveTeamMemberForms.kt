package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.inactiveteammemberdetail

import app.invite2.InviteEntityMapper
import app.teams.entity.ContactEntity
import app.teams.entity.InviteEntity
import dateformat.DateFormatter
import org.joda.time.DateTime
import uk.co.lorrolio.telriro.teams.impl.domain.entity.InviteStatusEntity

/** When the invite was sent. */
internal val InviteEntity.invitedAt: DateTime
    get() = createdAt

/** Who sent the invite, when known. */
internal val InviteEntity.addedBy: ContactEntity?
    get() = createdBy

/** The invite's status. */
internal val InviteEntity.status: InviteStatusEntity
    get() = inviteStatus

/** The invite's analytics properties (role, email, status, invited date, sender). */
internal fun InviteEntityMapper.toAnalyticsProperties(invite: InviteEntity): Map<String, String> = toMap(invite)

/** [DateFormatter.formatDate], under the name the detail rows call it by. */
internal fun DateFormatter.Companion.format(dateTime: DateTime, abbreviateMonth: Boolean): String =
    formatDate(dateTime, abbreviateMonth)
