package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.elnemex

import kotlinx.coroutines.flow.catch

private class FetchLocationBlock(
    private val viewModel: CantFindContactViewModel,
    private val locationId: String
) {

    /**
     * catch handles failures from the flow upstream; the outer try covers the locations() call and
     * the collector, so every failure reaches onError.
     */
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
