package permissions

import android.content.Context
import androidx.core.content.ContextCompat

/** Whether the app holds a runtime permission (ContextCompat's check). */
object PermissionCompat {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)
}
