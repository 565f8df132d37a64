/*
 * Checks an entered code with a Luhn checksum before any network call. A failing code marks the
 * state INVALID and stops. A passing code is verified through one of two repositories, chosen by
 * tokenScreen. Either success runs onOtpVerified, and any failure is passed to onError.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.otp

import uk.co.lorrolio.telriro.coreentity.extensions.fold
import uk.co.lorrolio.telriro.spending.api.TokenScreen

internal suspend fun OtpViewModel.onVerifyOtp(otp: String) {
    // Luhn checksum over the code, starting from the last digit
    var sum = 0
    var doubleDigit = false
    for (index in otp.length - 1 downTo 0) {
        var digit = otp[index] - '0'
        if (doubleDigit) {
            digit *= 2
        }
        // Adding tens and units folds doubled values above 9, so 7 doubled to 14 adds 1 + 4 = 5.
        sum += digit / 10 + digit % 10
        doubleDigit = !doubleDigit
    }
    // An empty code leaves sum at 0 and so passes this check.
    if (sum % 10 != 0) {
        mutableState.value = state.value?.copy(
            isLoading = false,
            otpStatus = OtpStatus.INVALID,
        )
        return
    }
    if (tokenScreen != TokenScreen.VIEW_DETAILS) {
        verifyOtpUseCase.repository.verifyOtp(otp).fold(
            onSuccess = {
                onOtpVerified()
            },
            onFailure = this::onError,
        )
    } else {
        viewDetailsOtpUseCase.repository.verifyViewDetailsOtp(otp).fold(
            onSuccess = {
                onOtpVerified()
            },
            onFailure = this::onError,
        )
    }
}
