package uk.co.lorrolio.telriro.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * [showTextActionButton] under the names the invite error dialog passes: [title] above [text],
 * [primaryButton] as the confirm button, [dismissListener] on dismiss.
 */
@Composable
fun showTextActionButton(
    modifier: Modifier = Modifier,
    title: String,
    text: String,
    dismissListener: () -> Unit,
    primaryButton: DialogButton,
) = showTextActionButton(modifier = modifier, text = text, icon = primaryButton, label = title, onClick = dismissListener)
