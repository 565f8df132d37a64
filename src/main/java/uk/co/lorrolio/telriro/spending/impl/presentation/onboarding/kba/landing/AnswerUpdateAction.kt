/*
 * Records one typed answer by checking its text and writing it into the repository's
 * selected-question map. It then publishes the validity map and continue-button state, and finally
 * launches a refresh of the displayed question list.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import securityquestion.SelectedSecurityQuestionEntity as SelectedSecurityQuestion

internal class AnswerUpdateAction(
    private val answer: String,
    private val viewModel: KbaLandingViewModel,
    private val questionNumber: Int,
) {
    operator fun invoke() {
        // An empty answer counts as valid, so clearing a field is not marked invalid.
        val isAnswerValid = KbaLandingViewModel.alphanumericPattern.matches(answer) || answer.isEmpty()
        // Validity is indexed from zero, stored answers by question number.
        var areAnswersValid = viewModel.uiState.value.areAnswersValid + if (isAnswerValid) {
            questionNumber - 1 to true
        } else {
            questionNumber - 1 to false
        }
        val selectedQuestions = viewModel.answerValidator.repository.selectedQuestions
        val selectedQuestion = selectedQuestions[questionNumber]
        // Only an existing entry is replaced, keeping its question; with no entry for this number
        // the answer is not stored.
        if (selectedQuestion != null) {
            selectedQuestions[questionNumber] = SelectedSecurityQuestion(selectedQuestion.question, answer)
        }
        viewModel.uiStateFlow.update {
            viewModel.uiState.value.copy(
                isContinueButtonEnabled = viewModel.canSubmit(),
                areAnswersValid = areAnswersValid,
            )
        }

        viewModel.viewModelScope.launch {
            FetchSelectedQuestionsAction(
                viewModel = viewModel,
            )()
        }
    }
}
