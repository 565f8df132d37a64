package uk.co.lorrolio.telriro.spending.impl.presentation.otp

/** The OTP screens' view model (send code, resend, verify), under the name the send-code screen uses. */
typealias OtpViewModel = OtpValidateViewModel

/** The repository of the OTP requests and checks. */
typealias OtpRepository = uk.co.lorrolio.telriro.spending.impl.data.repository.OtpRepositoryImpl
