/*
 * Draws the pay-by-QR contact email step from a CyteVioEmailUiState and keeps no state of its own.
 * Every edit goes out through updateEmailAction, and one flag derived from the state drives both
 * the field's error colour and its error line.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.presentation.email

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import uk.co.lorrolio.telriro.R

/**
 * The pay-by-QR contact email step: a title, a hint and the email field; a typed address that does
 * not read as an email is marked with an error line.
 */
@Composable
fun CyteVioEmailContent(
    state: CyteVioEmailUiState,
    updateEmailAction: (String) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Text(
            text = stringResource(R.string.pay_by_qr_email_page_title),
            style = MaterialTheme.typography.titleLarge,
            modifier = Modifier.padding(vertical = 16.dp),
        )
        Text(
            text = stringResource(R.string.pay_by_qr_email_page_description),
            style = MaterialTheme.typography.bodyMedium,
            modifier = Modifier.padding(bottom = 16.dp),
        )
        // The error shows only once something is typed. An empty field with isValidEmail false
        // stays plain, so the step does not open in an error state. For example, "a@" gives true
        // and "" gives false.
        val showError = state.email.isNotEmpty() && !state.isValidEmail
        // The field is controlled: it shows state.email, so typed text appears only after the
        // caller updates the state.
        OutlinedTextField(
            value = state.email,
            onValueChange = updateEmailAction,
            label = { Text(text = stringResource(R.string.pay_by_qr_email_page_input_label)) },
            isError = showError,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            supportingText = if (showError) {
                { Text(text = stringResource(R.string.pay_by_qr_email_page_invalid_email)) }
            } else {
                // With no error, null gives the field no supporting line at all.
                null
            },
            modifier = Modifier.fillMaxWidth().testTag("pay_by_qr_email_input"),
        )
    }
}
