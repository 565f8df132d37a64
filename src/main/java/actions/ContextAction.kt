package actions

import android.content.Context

/** Runs [action] on behalf of a screen whose [context] it holds (a long press on a settings button). */
class ContextAction(val context: Context, private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}
