/*
 * Requests a code through the same repository as resendOtp. On success it clears loading and emits
 * OtpSentState for navigation, and otherwise it reports the error to onError.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.otp

import app.navigation4.OtpSentState
import uk.co.lorrolio.telriro.coreentity.extensions.fold

internal suspend fun OtpViewModel.sendCode() {
    resendOtpUseCase.repository.requestOtp().fold(
        onSuccess = {
            mutableState.value = state.value?.copy(isLoading = false)
            navigationEvent.value = OtpSentState
        },
        onFailure = this::onError,
    )
}
