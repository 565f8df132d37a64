package keyboard

import android.view.View
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard of [view]'s window through [inputMethodManager], when there is one. */
class KeyboardHelper(
    private val inputMethodManager: InputMethodManager?,
    private val view: View,
) {
    fun hideKeyboard() {
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
