/*
 * Screen-entry effect that starts a fetch of return details when the state it was built with has
 * no return methods, and tracks the screen view on every run.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail

import androidx.lifecycle.viewModelScope
import app.analytics.events.DorvoNexReplacementScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.analytics.TrackingScreenName

private class ReturnDetailScreenEffect(
    private val state: ReturnDetailState,
    private val viewModel: ReturnDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Emptiness is checked on the captured state, but the loading flag is copied onto
     * viewModel.state, the current one. The fetch runs in viewModelScope, not the given scope, so
     * it keeps running if the caller's scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        //* Checks current state returnMethods array is empty
        if (state.returnMethods.isEmpty()) {
            //* Sets the loading state
            viewModel.setState(
                viewModel.state.copy(
                    isLoading = true,
                )
            )
            //* Launches Coroutine
            viewModel.viewModelScope.launch {
                //* Fetch of return details
                viewModel.fetchReturnDetails()
            }
        }
        //* Tracks screen
        viewModel.analyticsTracker.trackScreen(
            screen = DorvoNexReplacementScreen(
                screen = TrackingScreenName.REPLACEMENT_RETURN_CARD_MACHINE
            )
        )
    }
}
