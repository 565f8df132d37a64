package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail

import app.presets.OnceValue

internal class JalsaRenErrorHandler(
    private val viewModel: TapDevicesDetailViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Loading ends with the error. Loaded rows and other fields are kept.
        viewModel.state = viewModel.state.copy(isLoading = false, error = OnceValue(error))
    }
}
