/*
 * Renders TeamsAddRoleList from the held state and wires its row clicks and learn-more clicks to
 * actions bound to the view model. Neither the ColumnScope parameter nor the other invoke
 * parameter is read.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.unit.e_2

class RoleScaffoldLambda(
    private val state: TeamsAddRoleUiState,
    private val viewModel: TeamsAddRoleViewModel,
) : @Composable (p_2, e_2) -> Unit {
    @Composable
    override fun invoke(scope: p_2, dp: e_2) {
        // Both actions are remembered per view model, so recompositions reuse the same action
        // objects.
        TeamsAddRoleList(
            state = state,
            onItemClick = remember(viewModel) { ItemClickAction(viewModel) },
            onLearnMoreClick = remember(viewModel) { LearnMoreClickAction(viewModel) }
        )
    }
}
