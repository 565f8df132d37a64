package app.device

import android.content.res.Configuration
import android.content.res.Resources

/** Facts about the device the app runs on. */
object DeviceInfo {

    /** Whether the screen is at least the large size class (tablets). */
    @JvmStatic
    fun isLargeDevice(): Boolean =
        Resources.getSystem().configuration.isLayoutSizeAtLeast(Configuration.SCREENLAYOUT_SIZE_LARGE)
}
