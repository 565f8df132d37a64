package uk.co.lorrolio.telriro.presentation

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

/** The one button of an [InformationAlert]: its [title], the [onClick] it runs and its [testTag]. */
data class AlertAction(
    val title: String,
    val onClick: () -> Unit,
    val testTag: String = "",
)

/**
 * A dialog that only informs: [description] as its text and the single [action] button.
 * [onDismissRequest] runs when the dialog is dismissed from outside the button.
 */
@Composable
fun InformationAlert(
    modifier: Modifier = Modifier,
    description: String,
    action: AlertAction,
    onDismissRequest: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(
                onClick = action.onClick,
                modifier = Modifier.testTag(action.testTag),
            ) {
                Text(text = action.title)
            }
        },
        modifier = modifier,
        text = { Text(text = description) },
    )
}
