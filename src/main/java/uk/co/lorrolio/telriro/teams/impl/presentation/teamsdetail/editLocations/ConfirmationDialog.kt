package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editLocations

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import uk.co.lorrolio.telriro.presentation.DialogButton

/**
 * The team member edit screens' confirmation: [title] over [description]; the one button, labelled
 * [buttonText], calls [onConfirm], and a tap outside or back calls [onDismiss].
 */
@Composable
fun ConfirmationDialog(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    buttonText: String,
) = uk.co.lorrolio.telriro.presentation.ConfirmationDialog(
    message = description,
    confirmButton = DialogButton(text = buttonText, onClick = onConfirm),
    title = title,
    modifier = modifier,
    onDismissRequest = onDismiss,
)
