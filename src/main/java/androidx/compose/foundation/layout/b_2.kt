package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/**
 * Compose's padding, offset and Spacer functions under the name their callers use. Sizes come as
 * Dp or as a plain number of dp (the form compiled code holds a Dp in); [mask] bit i set means the
 * i-th size takes its default (0 dp).
 */
object b_2 {

    /** padding(start, top, end, bottom). */
    @JvmStatic
    fun y(modifier: Modifier, start: Any, top: Any, end: Any, bottom: Any, mask: Int): Modifier =
        modifier.padding(
            start = dpOr0(start, mask, 1), top = dpOr0(top, mask, 2),
            end = dpOr0(end, mask, 4), bottom = dpOr0(bottom, mask, 8),
        )

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun w(modifier: Modifier, horizontal: Any, vertical: Any, mask: Int): Modifier =
        modifier.padding(horizontal = dpOr0(horizontal, mask, 1), vertical = dpOr0(vertical, mask, 2))

    /** padding(horizontal, vertical), both given. */
    @JvmStatic
    fun v(modifier: Modifier, horizontal: Any, vertical: Any): Modifier =
        modifier.padding(horizontal = dp(horizontal), vertical = dp(vertical))

    /** padding(all). */
    @JvmStatic
    fun u(modifier: Modifier, all: Any): Modifier = modifier.padding(dp(all))

    /** padding(paddingValues). */
    @JvmStatic
    fun t(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    /** offset { density -> IntOffset }. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun r(modifier: Modifier, offset: Function1<*, *>): Modifier =
        modifier.offset(offset as Density.() -> IntOffset)

    /** Spacer(modifier), in the form that takes the composer. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun e(composer: Composer, modifier: Modifier) {
        val content: @Composable () -> Unit = { Spacer(modifier) }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    internal fun dp(value: Any): Dp = if (value is Dp) value else Dp((value as Number).toFloat())

    private fun dpOr0(value: Any, mask: Int, bit: Int): Dp = if (mask and bit != 0) Dp(0f) else dp(value)
}
