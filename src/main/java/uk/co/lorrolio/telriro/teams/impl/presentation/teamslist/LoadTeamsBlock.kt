package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist

import androidx.compose.foundation.text.input.internal.a
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * `suspend` body of [TeamsListViewModel.loadTeams]: observes the team
 * member invites, turns failures into an error event and collects the
 * results into the view model.
 */
internal class LoadTeamsBlock(
    private val viewModel: TeamsListViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // catch sits before collect, so it handles only upstream failures; exceptions thrown by
        // the collector still propagate out of this block.
        viewModel
            .interactor()
            .catch(action = TeamsListOnError(viewModel))
            .collect(TeamsListCollector(a(viewModel, 23), viewModel))
    }
}
