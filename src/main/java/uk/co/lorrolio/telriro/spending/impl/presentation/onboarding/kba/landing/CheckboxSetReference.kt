/*
 * Function object that stores the checkbox state and then recomputes the continue button. The two
 * updates run in order, so canSubmit is evaluated after isCheckboxSet is written.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing

import kotlinx.coroutines.flow.update

internal class CheckboxSetReference(
    private val receiver: Any,
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        val viewModel = receiver as KbaLandingViewModel
        viewModel.uiStateFlow.update { viewModel.uiState.value.copy(isCheckboxSet = isChecked) }
        viewModel.uiStateFlow.update { viewModel.uiState.value.copy(isContinueButtonEnabled = viewModel.canSubmit()) }
    }
}
