/*
 * Function object that casts its receiver to KbaLandingViewModel and records each answer change in
 * a coroutine on that view model's scope.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class AnswerUpdatedReference(
    private val receiver: Any,
) : (Int, String) -> Unit {
    override fun invoke(questionNumber: Int, answer: String) {
        val viewModel = receiver as KbaLandingViewModel
        viewModel.viewModelScope.launch {
            AnswerUpdateAction(answer, viewModel, questionNumber)()
        }
    }
}
