package uk.co.lorrolio.telriro.presentation

import androidx.compose.runtime.Composable

/** A dialog with [resultTitle] above [resultMessage] and one [button]; dismissing calls [onDismiss]. */
@Composable
fun ResultDialog(resultTitle: String, resultMessage: String, button: DialogButton, onDismiss: () -> Unit) =
    showTextActionButton(text = resultMessage, icon = button, label = resultTitle, onClick = onDismiss)
