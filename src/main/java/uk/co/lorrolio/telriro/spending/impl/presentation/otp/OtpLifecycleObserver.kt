package uk.co.lorrolio.telriro.spending.impl.presentation.otp

import app.analytics.events.OptVerificationStep1SendCodeScreen
import app.analytics.events.OptVerificationStep2InputCodeScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Lifecycle event callback for the OTP screens: tracks the screen on create and, when sending the code, loads the masked phone number. */
class OtpLifecycleObserver(
    val viewModel: OtpViewModel,
    val index: Int,
) : (LifecycleOwner, Lifecycle.Event) -> Unit {
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") owner: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // Index 0 tracks the send-code screen and any other value tracks the input-code screen.
        // Only ON_CREATE acts; every other lifecycle event is ignored.
        when (index) {
            0 -> {
                if (event == Lifecycle.Event.ON_CREATE) {
                    viewModel.tracker.track(OptVerificationStep1SendCodeScreen.SCREEN)
                    // The masked number is fetched only for index 0, once per ON_CREATE, after the
                    // screen is tracked.
                    viewModel.fetchMaskedPhoneNumber()
                }
            }
            else -> {
                if (event == Lifecycle.Event.ON_CREATE) {
                    viewModel.tracker.track(OptVerificationStep2InputCodeScreen.SCREEN)
                }
            }
        }
    }
}
