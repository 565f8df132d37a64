package uk.co.lorrolio.telriro.presentation

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/**
 * An alert asking to confirm [message] under an optional [title]: [confirmButton] and, when
 * given, [dismissButton] run their onClick; a tap outside or back calls [onDismissRequest].
 */
@Composable
fun ConfirmationDialog(
    message: String,
    confirmButton: DialogButton,
    title: String? = null,
    dismissButton: DialogButton? = null,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit = {},
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = { DialogTextButton(confirmButton) },
        modifier = modifier,
        dismissButton = dismissButton?.let { { DialogTextButton(it) } },
        title = title?.let { { Text(it) } },
        text = { Text(message) },
    )
}

/**
 * The same dialog in the form the teams screens call it: [title] over [text], with both buttons.
 */
@Composable
fun ConfirmationDialog(
    title: String,
    text: String,
    confirmButton: DialogButton,
    dismissButton: DialogButton,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit,
) = ConfirmationDialog(text, confirmButton, title, dismissButton, modifier, onDismissRequest)

@Composable
private fun DialogTextButton(button: DialogButton) {
    TextButton(
        onClick = button.onClick,
        modifier = button.testTag?.let { Modifier.testTag(it) } ?: Modifier,
    ) { Text(button.text) }
}
