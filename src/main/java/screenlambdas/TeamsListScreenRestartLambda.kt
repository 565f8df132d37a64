/*
 * Re-runs the team list screen by calling TeamsListScreen again with the state flow, callbacks and
 * commonBase captured on the first call. The lambda has the (Composer, Int) -> Unit shape, so it
 * can be handed on as a plain function value and called with a fresh Composer.
 */
package screenlambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.c_2
import app.ui.users.TeamMemberInvite
import kotlinx.coroutines.flow.StateFlow
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.teams.impl.presentation.teamslist.TeamsListScreen
import uk.co.lorrolio.telriro.teams.impl.presentation.teamslist.TeamsListState

/** Restart lambda of the team list screen: recomposes it with the captured arguments. */
class TeamsListScreenRestartLambda(
    private val teamListState: StateFlow<TeamsListState>,
    private val onItemClicked: (TeamMemberInvite) -> Unit,
    private val onAddMemberClicked: () -> Unit,
    private val onFilterClicked: () -> Unit,
    private val onSettingsClicked: () -> Unit,
    private val onBackClick: () -> Unit,
    private val commonBase: CommonBase?,
    private val changed: Int,
) : (Composer, Int) -> Unit {

    /**
     * The flags argument is ignored. The stored changed mask, with its lowest bit set by changed
     * or 1, is passed through c_2.X, and the result goes to the screen as its last argument.
     */
    override fun invoke(composer: Composer, flags: Int) {
        TeamsListScreen(
            teamListState, onItemClicked, onAddMemberClicked, onFilterClicked, onSettingsClicked,
            onBackClick, commonBase, composer, c_2.X(changed or 1),
        )
    }
}
