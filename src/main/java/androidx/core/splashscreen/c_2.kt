package androidx.core.splashscreen

import android.app.Activity
import androidx.camera.camera2.internal.compat.l_2

/** The splash screen of [activity] from API 31 on; [F] installs it. */
class c_2(activity: Activity) : l_2(activity, 18)
