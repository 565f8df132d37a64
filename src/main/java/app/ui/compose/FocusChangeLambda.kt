/*
 * Handles Compose focus changes by recording the latest focus in a shared MutableState and,
 * depending on variant, calling an optional action.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState as d0_2
import androidx.compose.ui.focus.FocusState
import kotlin.Function0 as NoArgAction
import kotlin.Function1 as OneArgAction

class FocusChangeLambda(
    private val onFocus: NoArgAction<Any?>?,
    private val focusedState: d0_2<Boolean>,
    private val variant: Int
) : OneArgAction<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // The argument must be a FocusState, and the cast fails on anything else.
        val state = o as FocusState
        when (variant) {
            0 -> {
                if (state.isFocused) {
                    // Variant 0 calls the action on every focused event, not only on transitions,
                    // and requires onFocus to be non-null.
                    onFocus!!.invoke()
                }
                focusedState.value = state.isFocused
            }
            else -> {
                // Runs the callback only when focus is lost
                if (focusedState.value && !state.isFocused) {
                    onFocus?.invoke()
                }
                // The state is updated after the check so the check compares against the previous
                // focus; previous true and now false runs the action, while previous false and now
                // false does not.
                focusedState.value = state.isFocused
            }
        }
        return Unit
    }
}
