/*
 * Tracks the send-code click, shows loading, then sends the code asynchronously.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.otp

import app.analytics.events.SpendingClickedSendCodeEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun OtpValidateViewModel.onSendCodeClick() {
    tracker.track(SpendingClickedSendCodeEvent.INSTANCE)
    // Set before launch; if state is null, null is written.
    mutableState.value = state.value?.copy(isLoading = true)
    viewModelScope.launch {
        sendCode()
    }
}
