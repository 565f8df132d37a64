/*
 * Keyboard Done handler that, only when enabled, clears focus and then runs onDone; a disabled
 * action ignores the press entirely.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.flexible

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class KeyboardDoneAction(
    private val isEnabled: Boolean,
    private val focusManager: FocusManager,
    private val onDone: () -> Unit
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        if (isEnabled) {
            focusManager.clearFocus()
            onDone()
        }
    }
}
