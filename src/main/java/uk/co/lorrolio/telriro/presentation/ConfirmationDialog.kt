package uk.co.lorrolio.telriro.presentation

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * A dialog asking to confirm: [title] over [text], the [confirmButton] and the [dismissButton].
 * [onDismissRequest] runs when the dialog is dismissed from outside its buttons.
 */
@Composable
fun ConfirmationDialog(
    title: String,
    text: String,
    confirmButton: DialogButton,
    dismissButton: DialogButton,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { DialogTextButton(confirmButton) },
        modifier = modifier,
        dismissButton = { DialogTextButton(dismissButton) },
        title = { Text(text = title) },
        text = { Text(text = text) },
    )
}

@Composable
private fun DialogTextButton(button: DialogButton) {
    TextButton(
        onClick = button.onClick,
        modifier = button.testTag?.let { Modifier.testTag(it) } ?: Modifier,
    ) {
        Text(text = button.text)
    }
}
