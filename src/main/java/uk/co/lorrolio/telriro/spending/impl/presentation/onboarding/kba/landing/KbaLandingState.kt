/*
 * Immutable snapshot the screen draws: areAnswersValid is keyed by 0-based question position, and
 * error is a one-shot holder cleared after reading.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.landing

import app.presets.OnceValue
import securityquestion.SelectedSecurityQuestionEntity as SelectedSecurityQuestion

data class KbaLandingState(
    val isLoading: Boolean,
    val questions: List<SelectedSecurityQuestion>,
    val isContinueButtonEnabled: Boolean,
    val isCheckboxSet: Boolean,
    val areAnswersValid: Map<Int, Boolean>,
    val error: OnceValue<Throwable>?
)
