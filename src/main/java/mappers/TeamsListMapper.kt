package mappers

import android.content.res.Resources
import app.cache.support.InviteStatusTextMapper
import app.teams.entity.TeamMemberEntity

/** What the team members list needs to turn members and invites into rows. */
internal class TeamsListMapper(
    val resources: Resources,
    val inviteStatusMapper: InviteStatusTextMapper,
    val nameFormatter: NameFormatter = NameFormatter(),
) {
    /** Shows a name with each word starting in capitals ("jane doe" is "Jane Doe"). */
    class NameFormatter {
        fun format(name: String): String =
            name.trim().split(" ").filter { it.isNotEmpty() }.joinToString(" ") { word ->
                word.replaceFirstChar { it.uppercaseChar() }
            }
    }

    companion object {
        /** The line under a member's name: their role ("Staff"), as an invite's row and the details pass it on. */
        fun memberSubtitle(member: TeamMemberEntity): String = member.role.name
    }
}
