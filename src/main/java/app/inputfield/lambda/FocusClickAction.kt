/*
 * Adapts a no-argument callback to a one-argument listener whose kind decides when the callback
 * fires.
 */
package app.inputfield.lambda

import androidx.compose.ui.focus.FocusState

class FocusClickAction(
    private val callback: () -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(focusState: Any?) {
        when (kind) {
            // Kinds 0, 3 and any unlisted kind cast the value to FocusState and fire only while it
            // is focused.
            0 -> {
                if ((focusState as FocusState).isFocused) callback()
            }
            1 -> {
                // The cast checks that the value is a Boolean but does not read it, so the
                // callback fires for both true and false.
                focusState as Boolean
                callback()
            }
            2 -> {
                focusState as Boolean
                callback()
            }
            3 -> {
                if ((focusState as FocusState).isFocused) callback()
            }
            else -> {
                if ((focusState as FocusState).isFocused) callback()
            }
        }
    }
}
