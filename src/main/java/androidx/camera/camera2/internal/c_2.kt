package androidx.camera.camera2.internal

import android.media.CamcorderProfile

/** The camcorder profiles of the device's cameras: [m] whether one exists, [d] the profile. */
interface c_2 {
    fun d(cameraId: Int, quality: Int): CamcorderProfile?

    fun m(cameraId: Int, quality: Int): Boolean
}
