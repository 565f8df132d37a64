package uk.co.lorrolio.telriro.teams.impl.presentation.selection.location

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import app.presets.OnceValue
import uk.co.lorrolio.telriro.teams.impl.domain.interactor.GetLocationWithAllInteractor

/**
 * Loads available locations and sets up initial observing state.
 *
 * Sequence:
 * 1. Initialize selectedIds with all location IDs
 * 2. Start observing location updates (including selection state changes)
 */
internal class LoadLocationsBlock(
    private val viewModel: TeamsLocationFragmentViewModel,
    private val interactor: GetLocationWithAllInteractor
) : suspend (CoroutineScope) -> Unit {
    /**
     * Selection is seeded before collecting, so the first combined emission already shows every
     * location selected. observeLocations calls the interactor a second time to fill
     * allLocationIds. Only errors from that flow land in state as a one-time value; a failure of
     * the call above is not caught here.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Fetch all available locations
        val locations = interactor()
        // Extract location IDs
        val ids = locations.map { it.id }.toSet()
        // Initialize selection with all location IDs
        viewModel.selectedIds.value = ids
        // Start observing location changes and selection state
        viewModel.observeLocations()
            .catch { error ->
                viewModel.state = viewModel.state.copy(error = OnceValue(error))
            }
            .collect { viewModel.state = viewModel.state.copy(isLoading = false, locations = it, error = null) }
    }
}
