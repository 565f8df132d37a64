/*
 * Chooses the body of an OTP screen from screen. A value of 0 shows the masked phone number with a
 * button wired to onSendCodeClick. Any other value shows the validation content wired to resend
 * and validate. The scope and padding arguments are accepted but not used.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.otp

import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import app.unit.e_2

/** Scaffold content of the OTP screens: the send-code content for screen 0, the validate content otherwise. */
class OtpScaffoldContent(
    val uiState: OtpState,
    val viewModel: OtpViewModel,
    val screen: Int,
) {
    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") scope: p_2,
        @Suppress("UNUSED_PARAMETER") padding: e_2,
    ) {
        when (screen) {
            0 -> OtpSendCodeComposables.sendCodeContent(
                uiState.maskedPhoneNumber,
                viewModel::onSendCodeClick,
            )

            else -> OtpValidateComposables.validateContent(
                uiState = uiState,
                onClick = viewModel::resend,
                onValidate = viewModel::validate,
            )
        }
    }
}
