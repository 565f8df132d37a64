/*
 * Immutable snapshot of the code-entry screen: loading, masked number, one-shot error, resend
 * flag, status.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.otp

import app.presets.OnceValue

data class OtpState(
    val isLoading: Boolean,
    val maskedPhoneNumber: String,
    val error: OnceValue<Throwable>?,
    val hasResentCode: Boolean,
    val otpStatus: OtpStatus
)
