/*
 * Adapts a CameraCharacteristicsCompat to the CameraCharacteristicsProvider interface, so the
 * flash check reads each key through that wrapper.
 */
package androidx.camera.camera2.internal

import android.hardware.camera2.CameraCharacteristics
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider

/** Reads a camera's characteristics for the flash availability check. */
class f_2(private val characteristics: CameraCharacteristicsCompat) : CameraCharacteristicsProvider {
    /**
     * Returns whatever the wrapper gives for the key, null included.
     */
    override fun <T : Any?> get(key: CameraCharacteristics.Key<T>): T? = characteristics.get(key)
}
