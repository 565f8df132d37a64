package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit

import androidx.compose.foundation.text.w_2
import androidx.compose.ui.focus.g
import androidx.compose.ui.focus.k_2

internal class KeyboardActionHandler(private val focusManager: g, private val mode: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as w_2
        // Modes 0 and 1 make the same f(1) call. Any other mode calls c(8, true, true) instead.
        when (mode) {
            0 -> {
                (focusManager as k_2).f(1)
            }
            1 -> {
                (focusManager as k_2).f(1)
            }
            else -> {
                (focusManager as k_2).c(8, true, true)
            }
        }
        return Unit
    }
}
