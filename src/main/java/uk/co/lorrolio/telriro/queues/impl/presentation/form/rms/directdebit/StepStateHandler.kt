/*
 * A focus-change callback for a text field. It reads textState as a String and calls
 * updateFocusState with the focus state, the focused and error states, and 8 in mode 0 or 6
 * otherwise.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit

import androidx.compose.runtime.MutableState as d0_2
import androidx.compose.ui.focus.v

internal class StepStateHandler(
    private val focusedState: d0_2<*>,
    private val errorState: d0_2<*>,
    private val textState: d0_2<*>,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val focusState = p1 as v

        when (mode) {
            0 -> {
                // The text is read at each focus change. A null or non-String value throws here.
                val value = textState.value as String
                updateFocusState(focusState, focusedState, errorState, 8, value)
            }
            else -> {
                val value = textState.value as String
                updateFocusState(focusState, focusedState, errorState, 6, value)
            }
        }
        return Unit
    }
}
