/*
 * Submits the stored answers and maps the outcome onto UI state. Loading is shown first and then
 * cleared on both success and failure.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing

import app.constants.ErrorResult
import app.constants.SuccessResult
import app.navigation4.SubmitSuccessNavigation
import app.presets.OnceValue
import kotlinx.coroutines.flow.update

internal class SubmitKbaAction(
    private val viewModel: KbaLandingViewModel,
) {

    suspend operator fun invoke() {
        viewModel.uiStateFlow.update { viewModel.uiState.value.copy(isLoading = true) }

        // The outcome is chosen by the result's type: success leads to navigation and error leads
        // to an error shown in UI state.
        when (val result = viewModel.answerRepository.repository.submitAnswers()) {
            is SuccessResult -> onSubmitSuccess(viewModel, result.data)
            is ErrorResult -> onSubmitFailure(viewModel, result.error)
        }
    }

    private fun onSubmitSuccess(viewModel: KbaLandingViewModel, @Suppress("UNUSED_PARAMETER") data: Unit) {
        viewModel.uiStateFlow.update { viewModel.uiState.value.copy(isLoading = false) }

        // Loading is cleared before the navigation event is posted.
        viewModel.eventChannel.setValue(SubmitSuccessNavigation)
    }

    private fun onSubmitFailure(viewModel: KbaLandingViewModel, throwable: Throwable) {
        // Wrapping the throwable in OnceValue lets the UI treat the error as one value to consume.
        viewModel.uiStateFlow.update { viewModel.uiState.value.copy(isLoading = false, error = OnceValue(throwable)) }
    }
}
