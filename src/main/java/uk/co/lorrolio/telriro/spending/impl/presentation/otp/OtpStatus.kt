/*
 * Four states an OTP can hold: none, valid, invalid, or limit reached.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.otp

enum class OtpStatus {
    NONE,
    VALID,
    INVALID,
    LIMIT_REACHED
}
