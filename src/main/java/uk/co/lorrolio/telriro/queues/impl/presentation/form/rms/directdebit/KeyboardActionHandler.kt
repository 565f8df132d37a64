/*
 * A keyboard action that moves focus to the next field in modes 0 and 1. Every other mode clears
 * focus.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit

import androidx.compose.foundation.text.KeyboardActionScope as w_2
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager as g

internal class KeyboardActionHandler(private val focusManager: g, private val mode: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The argument must be a KeyboardActionScope or the cast throws. It is not otherwise used.
        p1 as w_2
        // Modes 0 and 1 both move focus to the next field. Any other mode clears focus instead.
        when (mode) {
            0 -> {
                focusManager.moveFocus(FocusDirection.Next)
            }
            1 -> {
                focusManager.moveFocus(FocusDirection.Next)
            }
            else -> {
                // force = true clears focus even where a focused element has captured it.
                focusManager.clearFocus(force = true)
            }
        }
        return Unit
    }
}
