/*
 * Wires the KBA landing state and view model into QuestionsContent. State fields flow down as
 * plain values, and user actions flow back through view model method references.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * The Dp parameter is accepted but ignored, so the lambda matches a ColumnScope.(Dp) content type.
 */
fun kbaLandingScaffoldContent(
    uiState: KbaLandingState,
    viewModel: KbaLandingViewModel
): @Composable p_2.(Dp) -> Unit = { _ ->
    QuestionsContent(
        questions = uiState.questions,
        areAnswersValid = uiState.areAnswersValid,
        isCheckboxSet = uiState.isCheckboxSet,
        isContinueButtonEnabled = uiState.isContinueButtonEnabled,
        onCheckboxChanged = viewModel::onCheckboxChanged,
        onAnswerChanged = viewModel::onAnswerChanged,
        onQuestionClicked = viewModel::onQuestionClicked,
        onContinueClicked = viewModel::onContinueClicked
    )
}
