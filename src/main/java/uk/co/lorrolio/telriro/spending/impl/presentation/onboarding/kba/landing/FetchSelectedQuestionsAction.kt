/*
 * Reloads the question list into UI state. It shows loading, assigns the repository's
 * selected-question map to the view model's answers, then publishes its values in map order with
 * refreshed button state.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing

import kotlinx.coroutines.flow.update

internal class FetchSelectedQuestionsAction(
    private val viewModel: KbaLandingViewModel,
) {
    suspend operator fun invoke() {
        viewModel.uiStateFlow.update { viewModel.uiState.value.copy(isLoading = true) }
        viewModel.answers = viewModel.questionRepository.repository.selectedQuestions
        viewModel.uiStateFlow.update {
            viewModel.uiState.value.copy(
                isLoading = false,
                questions = viewModel.answers.values.toList(),
                isContinueButtonEnabled = viewModel.canSubmit()
            )
        }
    }
}
