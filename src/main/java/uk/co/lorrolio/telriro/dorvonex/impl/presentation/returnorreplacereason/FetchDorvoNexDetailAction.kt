package uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

internal class FetchDorvoNexDetailAction(
    private val viewModel: ReturnOrReplaceReasonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Errors thrown by getDorvoNexDetail reach handleError because catch sits before
        // collect. Exceptions thrown inside onData are not caught and propagate.
        viewModel.dorvoNexRepoHolder
            .priveDexRepo
            .getDorvoNexDetail(
                viewModel.locationId,
                viewModel.terminalId
            )
            .catch(FetchDorvoNexDetailErrorHandler(viewModel))
            .collect { viewModel.onData(it) }
    }
}
