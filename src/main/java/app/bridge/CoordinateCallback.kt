/*
 * Converts the coordinates object passed as the argument into a dp offset and hands it to a
 * callback. Which constructor is used sets the mode. Mode 0 measures the node's top in root space
 * plus 16, and mode 1 measures the bottom of its root bounding box plus 24.
 */
package app.bridge

import androidx.compose.ui.layout.r_2
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.unit.Density
import kotlin.Function1 as OneArgAction
import androidx.compose.ui.geometry.Offset

class CoordinateCallback private constructor(val kind: Int, val density: Density, val callback: OneArgAction<Any?, Any?>?) : OneArgAction<Any?, Any?> {

    constructor(callback: OneArgAction<Any?, Any?>?, density: Density) : this(0, density, callback)
    constructor(density: Density, callback: OneArgAction<Any?, Any?>?) : this(1, density, callback)

    override fun invoke(p1: Any?): Any? {
        p1 as r_2
        when (kind) {
            0 -> {
                // The local origin mapped to root gives the node's top edge in pixels.
                val position = p1.localToRoot(Offset.Zero).y
                // Pixels divided by density give dp, and the sum is truncated. For example, y=320
                // at density 2.0 gives 160+16=176.
                callback?.invoke((position / density.density + 16).toInt())
            }
            else -> {
                // With clipping on, the box is cut to the ancestors' bounds before its bottom is
                // read.
                val position = p1.findRootCoordinates().localBoundingBoxOf(p1, true)
                // Unlike mode 0, a null callback here throws NullPointerException.
                callback!!.invoke(((position.bottom / density.density) + 24).toInt())
                return Unit
            }
        }
        return Unit
    }
}
