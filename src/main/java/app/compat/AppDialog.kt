package app.compat

import android.content.Context
import androidx.appcompat.app.AlertControllerAccess
import androidx.appcompat.app.AlertDialog

/** An alert dialog built by CacheHolder's dialog role; [controller] sets its parts. */
open class AppDialog(context: Context, themeResId: Int) : AlertDialog(context, themeResId) {

    val controller = DialogController(this)

    companion object {
        /** [themeResId] when it is a theme; else the context's alertDialogTheme. */
        @JvmStatic
        fun resolveTheme(context: Context, themeResId: Int): Int =
            AlertControllerAccess.resolveDialogTheme(context, themeResId)
    }
}
