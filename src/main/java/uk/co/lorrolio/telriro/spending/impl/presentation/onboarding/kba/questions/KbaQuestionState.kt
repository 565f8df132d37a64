/*
 * By default nothing is loading and there are no options to show.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.questions

data class KbaQuestionState(
    val isLoading: Boolean = false,
    val questions: List<AnswerOptionEntity> = emptyList(),
)
