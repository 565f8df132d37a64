/*
 * Streams locations from the interactor into onRolesLoaded; an upstream error becomes error state,
 * and collection then ends.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.viewLocations

import kotlinx.coroutines.flow.catch

internal class TeamsViewLocationFragmentViewModelCollector(private val viewModel: TeamsViewLocationFragmentViewModel) {
    /**
     * Suspends until the flow completes or fails.
     */
    suspend fun run() {
        viewModel.locationsInteractor.observeLocations()
            .catch {
                TeamsViewLocationFragmentViewModelErrorHandler(viewModel).invoke(
                    collector = this,
                    cause = it
                )
            }
            .collect(viewModel::onRolesLoaded)
    }
}
