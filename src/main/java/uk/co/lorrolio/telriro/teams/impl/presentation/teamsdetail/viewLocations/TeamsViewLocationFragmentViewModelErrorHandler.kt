/*
 * Records a flow failure by copying the view model's state, with the cause wrapped in
 * EditRoleUiState as the error.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations

import kotlinx.coroutines.flow.FlowCollector
import uistate.EditRoleUiState

internal class TeamsViewLocationFragmentViewModelErrorHandler(private val viewModel: TeamsViewLocationFragmentViewModel) {
    suspend operator fun invoke(collector: FlowCollector<List<UiViewLocationItemEntity>?>, cause: Throwable) {
        viewModel.state = viewModel.state.copy(error = EditRoleUiState(cause))
    }
}
