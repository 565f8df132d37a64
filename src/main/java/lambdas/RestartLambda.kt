package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.c_2
import app.ui.users.TeamMemberInvite
import uk.co.lorrolio.telriro.teams.impl.presentation.teamslist.MemberList

/**
 * Restart lambda of compiled composables, [kind] picking the composable recomposed with the
 * captured arguments and the caller's [changed] flags (bit 0 forced): 15 is the team member list.
 */
class RestartLambda(
    private val changed: Int,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            15 -> MemberList(
                second as List<TeamMemberInvite>,
                first as (TeamMemberInvite) -> Unit,
                composer,
                c_2.X(changed or 1),
            )
        }
    }
}
