package orderformatting

import android.content.res.Resources
import app.cache.support.InviteStatusTextMapper
import dateformat.DateFormatter
import kotlin.reflect.jvm.internal.impl.load.kotlin.h
import uk.co.lorrolio.telriro.teams.impl.domain.entity.InviteStatusEntity

/**
 * The team member role/invite status formatter (resources, role helper, date formatter) the DI root
 * builds for the active and inactive team member detail screens (ids 3 and 49): the labels come
 * from [resources], a role's description from [roleTextMapper] (`y0(role)`), an invite status's
 * text from the invite status texts.
 */
class RoleDescriptionFormatter(
    val resources: Resources,
    val roleTextMapper: h,
    dateFormatter: DateFormatter,
) {
    private val statusTexts = InviteStatusTextMapper(resources, roleTextMapper, dateFormatter)

    /** The invite status as the detail screen shows it. */
    fun statusText(inviteStatus: InviteStatusEntity): String = statusTexts.getInviteStatusText(inviteStatus)
}
