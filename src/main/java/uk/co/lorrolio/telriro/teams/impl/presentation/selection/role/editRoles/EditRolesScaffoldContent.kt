/*
 * Returns a column-scope composable that ignores its DensityCompat argument and renders Content
 * with the given state.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.unit.DensityCompat

internal fun EditRolesScaffoldContent(
  state: TeamsEditRolesState,
  viewModel: TeamsEditRolesFragmentViewModel,
): @Composable p_2.(DensityCompat) -> Unit = { _ ->
  val onItemClicked = remember(viewModel) { TeamsEditRolesScreenOnItemClick(viewModel) }
  Content(state, onItemClicked)
}
