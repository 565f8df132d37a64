package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Lazy list item content showing the share permission buttons.
 *
 * @param onAction The click action passed to the buttons.
 * @param onDismiss The dismiss action, remembered together with [visibilityState].
 * @param visibilityState The state passed to the dismiss action.
 */
internal fun LazyItemContent(
    onAction: () -> Unit,
    onDismiss: () -> Unit,
    visibilityState: MutableState<Boolean>,
): @Composable LazyItemScope.() -> Unit = {
    val onActionEx = remember(key1 = onDismiss) {
        // Rebuilt only when onDismiss changes; a new visibilityState alone keeps the earlier
        // action and the state it captured.
        DismissDialogAction(onDismiss, visibilityState)
    }
    SharePermissionButtons(
        onContinue = onAction,
        onCancel = { onActionEx() }
    )
}
