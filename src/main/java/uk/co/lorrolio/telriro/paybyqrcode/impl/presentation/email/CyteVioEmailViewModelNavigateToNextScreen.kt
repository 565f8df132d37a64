/*
 * Tracks the entered email and passes it to the interactor, then navigates with
 * EmailStepNavigation only on a SuccessResult, while an ErrorResult does nothing.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.email

import androidx.navigation.fragment.h
import navigation.EmailStepNavigation
import app.constants.ErrorResult
import app.constants.SuccessResult

internal suspend fun CyteVioEmailViewModel.navigateToNextScreenBody() {
    val email = state.value.email
    analytics().track(h.d("enteredEmail", email))
    val result = interactor(email)
    try {
        // No navigation happens while navigationHandler is still null.
        when (result) {
            is SuccessResult -> navigationHandler?.invoke(EmailStepNavigation)
            is ErrorResult -> {}
        }
    } catch (exception: Throwable) {
        ErrorResult(exception, true)
    }
}
