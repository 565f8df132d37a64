package uk.co.lorrolio.telriro.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * [showTextActionButton] under the names the payment link settings screen passes: [messageKey] is
 * the question, [positiveButton] confirms, [negativeButton] cancels, and [showDialog] is set to
 * false when either button is pressed or the dialog is dismissed.
 */
@Composable
fun showWarningDialog(
    messageKey: String,
    positiveButton: DialogButton,
    showDialog: MutableState<Boolean>,
    negativeButton: DialogButton? = null,
) = showTextActionButton(text = messageKey, icon = positiveButton, enabled = showDialog, labelIcon = negativeButton)
