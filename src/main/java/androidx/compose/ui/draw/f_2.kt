package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Compose's draw modifiers under the name the hand-expanded layouts use. */
object f_2 {

    /**
     * shadow: [modifier] with a shadow of [elevation] dp in [shape], clipped when [clip]
     * ([defaults] is the compiled call's mask of defaulted colours).
     */
    @JvmStatic
    fun i(modifier: Modifier, elevation: Int, shape: Shape, clip: Boolean, defaults: Int): Modifier =
        modifier.shadow(elevation.dp, shape, clip)

    /** rotate: [modifier] with its content turned by [degrees] around the centre. */
    @JvmStatic
    fun h(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)

    /** drawBehind: [modifier] that draws [onDraw] behind its content. */
    @JvmStatic
    fun f(modifier: Modifier, onDraw: (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit): Modifier =
        modifier.drawBehind(onDraw)
}
