package uk.co.lorrolio.telriro.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * The confirmation dialog in the form the camera activation screen calls it: [description] under
 * [title], shown while the caller composes it; a tap outside or back clears [visible].
 */
@Composable
fun ConfirmationDialog(
    description: String,
    confirmButton: DialogButton,
    visible: MutableState<Boolean>,
    title: String,
    dismissButton: DialogButton,
) = ConfirmationDialog(description, confirmButton, title, dismissButton, onDismissRequest = { visible.value = false })

/**
 * A dialog button in its compiled constructor's form: [text] and [onClick], [defaults] the mask of
 * the arguments left at their defaults (4: no test tag).
 */
fun DialogButton(text: String, onClick: () -> Unit, @Suppress("UNUSED_PARAMETER") defaults: Int): DialogButton =
    DialogButton(text, onClick, null)
