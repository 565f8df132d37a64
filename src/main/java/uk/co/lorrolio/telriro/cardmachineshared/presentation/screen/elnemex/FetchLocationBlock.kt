/*
 * fetchLocation launches a FetchLocationBlock in viewModelScope, which collects the interactor's
 * locations flow into a LocationCollector and sends failures to onError.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.elnemex

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.elnemex.ElneMexViewModel as CantFindContactViewModel

private class FetchLocationBlock(
    private val viewModel: CantFindContactViewModel,
    private val locationId: String
) {

    suspend fun run() {
        try {
            viewModel.locationsInteractor.locations()
                .catch { viewModel.onError(it) }
                .collect(LocationCollector(viewModel, locationId))
        } catch (e: Throwable) {
            viewModel.onError(e)
        }
    }
}

/** Starts the fetch of the location with [locationId] in the view model's scope. */
fun CantFindContactViewModel.fetchLocation(locationId: String) {
    // Each call starts its own collection, which stops when viewModelScope is cancelled.
    viewModelScope.launch { FetchLocationBlock(this@fetchLocation, locationId).run() }
}
