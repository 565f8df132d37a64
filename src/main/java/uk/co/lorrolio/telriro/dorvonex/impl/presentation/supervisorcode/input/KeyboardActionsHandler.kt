/*
 * Wraps a plain callback as a function taking KeyboardActionScope, so it fits where Compose
 * expects a keyboard action.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode.input

import androidx.compose.foundation.text.KeyboardActionScope

internal class KeyboardActionsHandler(
    private val action: () -> Unit,
    private val variant: Int
) : (KeyboardActionScope) -> Unit {

    /**
     * The scope is never read.
     */
    override fun invoke(scope: KeyboardActionScope) {
        // Every variant runs the same callback
        when (variant) {
            0 -> action()
            else -> action()
        }
    }
}
