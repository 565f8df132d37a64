package app.bridge

import androidx.compose.ui.layout.r_2
import androidx.compose.ui.layout.s_2
import app.unit.Density
import kotlin.Function1 as OneArgAction
import geometry.Offset

/**
 * The constructor's argument order fixes kind: callback first gives 0, density first gives 1.
 */
class CoordinateCallback private constructor(val kind: Int, val density: Density, val callback: OneArgAction<Any?, Any?>?) : OneArgAction<Any?, Any?> {

    constructor(callback: OneArgAction<Any?, Any?>?, density: Density) : this(0, density, callback)
    constructor(density: Density, callback: OneArgAction<Any?, Any?>?) : this(1, density, callback)

    override fun invoke(p1: Any?): Any? {
        p1 as r_2
        when (kind) {
            0 -> {
                val position = Offset.getY(p1.J(0L))
                // Divides by density, then adds 16. For example, y 320 at density 2 gives 176.
                callback?.invoke((position / density.density + 16).toInt())
            }
            else -> {
                val position = s_2.i(p1).l(p1, true)
                // This branch requires a non-null callback. For example, bottom 400 at density 2
                // gives 224.
                callback!!.invoke(((position.bottom / density.density) + 24).toInt())
                return Unit
            }
        }
        return Unit
    }
}
