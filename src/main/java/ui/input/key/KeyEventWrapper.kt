/*
 * Wraps an Android KeyEvent so that equality, hashing and printing all delegate to the wrapped
 * event.
 */
package ui.input.key

import android.view.KeyEvent

class KeyEventWrapper(val nativeKeyEvent: KeyEvent) {
    override fun equals(other: Any?): Boolean {
        return other is KeyEventWrapper && nativeKeyEvent == other.nativeKeyEvent
    }

    override fun hashCode() = nativeKeyEvent.hashCode()

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$nativeKeyEvent)"
    }
}
