package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist

import app.presets.OnceValue
import kotlinx.coroutines.flow.FlowCollector

/**
 * `catch` action of [TeamsListViewModel.loadTeams]: stores the failure
 * as a one-shot error event in the current state.
 */
internal class TeamsListOnError<T>(
    private val viewModel: TeamsListViewModel,
) : suspend (FlowCollector<T>, Throwable) -> Unit {

    /**
     * Nothing is emitted here, so the flow completes after the failure.
     */
    override suspend fun invoke(collector: FlowCollector<T>, e: Throwable) {
        // copy keeps every other field of the current state; only error is replaced.
        viewModel._state.value = viewModel.state.value.copy(error = OnceValue(e))
    }
}
