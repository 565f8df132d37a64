package appversion

import android.app.Application
import androidx.core.content.pm.PackageInfoCompat

/**
 * The installed app's version code: requests send it as their consumer version, and the update
 * check compares it with the minimum version the flags ask for.
 */
class Clock2(private val application: Application) {
    fun appVersion(): Long =
        PackageInfoCompat.getLongVersionCode(application.packageManager.getPackageInfo(application.packageName, 0))
}
