package app.view

import android.view.View

/** An action run on a view (an accessibility command); true when it was handled. */
fun interface ViewAction {
    fun perform(view: View): Boolean
}
