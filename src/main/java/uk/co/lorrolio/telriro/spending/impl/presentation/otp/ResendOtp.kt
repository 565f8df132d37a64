/*
 * Requests a fresh code. On success it clears loading and sets hasResentCode, and otherwise the
 * error is passed to onError.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.otp

import uk.co.lorrolio.telriro.coreentity.extensions.fold

internal suspend fun OtpViewModel.resendOtp() {
    resendOtpUseCase.repository.requestOtp().fold(
        onSuccess = {
            mutableState.value = state.value?.copy(isLoading = false, hasResentCode = true)
        },
        onFailure = this::onError,
    )
}
