package androidx.camera.camera2.internal.compat

import android.app.Activity
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/**
 * R8-merged class; role 18 is the splash screen of [activity] (the pre-API 31 form): [F]
 * installs it, SplashScreen choosing the implementation of the device's API level.
 */
open class l_2(val activity: Activity, val tag: Int) {
    open fun F(): SplashScreen = activity.installSplashScreen()
}
