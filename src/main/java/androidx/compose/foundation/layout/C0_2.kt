package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Compose's size functions under the name their callers use. Sizes come as Dp or as a plain
 * number of dp; [mask] bit i set means the i-th argument after the modifier takes its default.
 * Fields: c = fillMaxWidth(), b = fillMaxSize().
 */
object C0_2 {

    @JvmField
    val c: Modifier = Modifier.fillMaxWidth()

    @JvmField
    val b: Modifier = Modifier.fillMaxSize()

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** size(size). */
    @JvmStatic
    fun m(modifier: Modifier, size: Any): Modifier = modifier.size(b_2.dp(size))

    /** height(height). */
    @JvmStatic
    fun d(modifier: Modifier, height: Any): Modifier = modifier.height(b_2.dp(height))

    /** width(width). */
    @JvmStatic
    fun q(modifier: Modifier, width: Any): Modifier = modifier.width(b_2.dp(width))

    /** requiredSize(size). */
    @JvmStatic
    fun i(modifier: Modifier, size: Any): Modifier = modifier.requiredSize(b_2.dp(size))

    /** wrapContentSize(align). */
    @JvmStatic
    fun t(modifier: Modifier, align: Alignment, mask: Int): Modifier =
        modifier.wrapContentSize(if (mask and 1 != 0) Alignment.Center else align)

    /** widthIn(min, max). */
    @JvmStatic
    fun r(modifier: Modifier, min: Any, max: Any, mask: Int): Modifier =
        modifier.widthIn(
            min = if (mask and 1 != 0) Dp.Unspecified else b_2.dp(min),
            max = if (mask and 2 != 0) Dp.Unspecified else b_2.dp(max),
        )
}
