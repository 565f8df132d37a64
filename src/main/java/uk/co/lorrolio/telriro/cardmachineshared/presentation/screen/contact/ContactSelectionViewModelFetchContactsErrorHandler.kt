package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact

import app.presets.OnceValue

/**
 * Turns any fetch failure into screen state instead of letting it escape the fetch.
 */
internal class ContactSelectionViewModelFetchContactsErrorHandler(
    private val viewModel: ContactSelectionViewModel,
) : (Throwable) -> Unit {
    // Stops loading and records the error for the screen to show once
    override fun invoke(p0: Throwable) {
        val vCurrentUiState = viewModel.state.value
        // The copy keeps contacts and the search query; only the loading flag and error change.
        val vNewState = vCurrentUiState.copy(
            isLoading = false,
            error = OnceValue(p0)
        )
        viewModel.mutableState.value = vNewState
    }
}
