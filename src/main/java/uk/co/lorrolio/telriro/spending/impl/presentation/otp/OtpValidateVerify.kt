/*
 * Runs verification of the entered code in the view-model's coroutine scope.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.otp

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun OtpValidateViewModel.onVerifyOtpClick(
    otp: String,
) {
    // No tracking or loading flag is set here, unlike the send and resend clicks.
    viewModelScope.launch {
        onVerifyOtp(otp)
    }
}
