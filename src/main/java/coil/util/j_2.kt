package coil.util

import display.Size2

/**
 * Stand-in for coil's hardware-bitmap policy as the merged CameraFlashHelper implements it (coil's own
 * class is internal and sealed): whether hardware bitmaps may be used on the main thread for a size,
 * and on a worker thread.
 */
interface j_2 {
    fun b(defaultQuirkResolution: Size2): Boolean

    fun c(): Boolean
}
