/*
 * Tracks the resend click, shows loading, then resends the code asynchronously.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.otp

import app.analytics.events.SpendingClickedResendCodeEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun OtpValidateViewModel.onResendOtpClick() {
    tracker.track(SpendingClickedResendCodeEvent.INSTANCE)
    // Loading is set before the coroutine starts; a null state stays null.
    mutableState.value = state.value?.copy(isLoading = true)
    viewModelScope.launch {
        resendOtp()
    }
}
