/*
 * Composable scaffold body for the removal screen. It renders TeamMemberRemoveContent with the
 * view model's remove and back handlers.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import app.unit.DensityCompat

class TeamMemberRemoveScaffoldContent(
    private val state: TeamMemberRemoveState,
    private val viewModel: TeamMemberRemoveViewModel
) : @Composable (p_2, DensityCompat) -> Unit {
    @Composable
    override fun invoke(scaffoldPadding: p_2, density: DensityCompat) {
        // State is fixed when this object is built, so showing newer state needs a new instance.
        TeamMemberRemoveContent(
            state,
            viewModel::onRemoveTeamMemberClick,
            viewModel::onBackClick
        )
    }
}
