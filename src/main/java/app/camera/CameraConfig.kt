package app.camera

import androidx.camera.camera2.internal.Y_2

/** A scanner log event: its [options] and the [kind] of event. */
class CameraConfig(val options: Y_2, val kind: Int)
