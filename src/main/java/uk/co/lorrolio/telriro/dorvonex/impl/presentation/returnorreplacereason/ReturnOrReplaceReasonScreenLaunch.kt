/*
 * Starts the detail fetch in the view model's own scope without waiting for it, so the screen view
 * is tracked at once.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason

import analytics.AnalyticsScreen
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReturnOrReplaceReasonScreenLaunch(
    private val viewModel: ReturnOrReplaceReasonViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.viewModelScope.launch(block = FetchDorvoNexDetailAction(viewModel))
        viewModel.tracker.trackScreen(AnalyticsScreen.RETURN_OR_REPLACE_REASON)
    }
}
