/*
 * Passes any upstream flow failure to the view model's handleError; it emits nothing, so the
 * caught flow then completes normally.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason

import kotlinx.coroutines.flow.FlowCollector

internal class FetchDorvoNexDetailErrorHandler<T>(
    private val viewModel: ReturnOrReplaceReasonViewModel
) : suspend (FlowCollector<T>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<T>, error: Throwable) {
        viewModel.handleError(error)
    }
}
