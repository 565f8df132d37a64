package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.users.TeamMemberInvite

/**
 * Item content of the team member list: composes the row for the item
 * at the given index, forwarding clicks to [onItemClicked].
 */
internal class TeamMemberItemContent(
    private val items: List<Any>,
    private val onItemClicked: (TeamMemberInvite) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws ClassCastException when the item at index is not a TeamMemberInvite; an
        // out-of-range index throws too.
        MemberItem(
            item = items[index] as TeamMemberInvite,
            onItemClicked = onItemClicked, composer = currentComposer, changed = 0,
        )
    }
}
