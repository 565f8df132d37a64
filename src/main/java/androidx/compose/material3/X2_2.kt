package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Material 3's [Surface] in its compiled form (R8 name X2_2.a): modifier, shape, colour and content
 * colour as raw Longs, tonal and shadow elevation in dp, border and content, then the composer, its
 * changed flags and the defaults mask (bit i set: the i-th argument takes Surface's own default).
 */
object X2_2 {
    @JvmStatic
    fun a(
        modifier: Modifier?,
        shape: Shape?,
        color: Long,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        border: BorderStroke?,
        content: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = composeCompiled(composer) {
        val d = CompiledDefaults(defaults)
        val surfaceColor = if (d.isSet(2)) MaterialTheme.colorScheme.surface else Color(color.toULong())
        @Suppress("UNCHECKED_CAST")
        Surface(
            modifier = d.or(0, modifier, null) ?: Modifier,
            shape = d.or(1, shape, null) ?: RectangleShape,
            color = surfaceColor,
            contentColor = if (d.isSet(3)) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
            tonalElevation = if (d.isSet(4)) 0.dp else tonalElevation.dp,
            shadowElevation = if (d.isSet(5)) 0.dp else shadowElevation.dp,
            border = d.or(6, border, null),
            content = content as @Composable () -> Unit,
        )
    }

    /** The same, with the surface colour given as a [Color] (as the theme's palette gives it). */
    fun a(
        modifier: Modifier?,
        shape: Shape?,
        color: Color,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        border: BorderStroke?,
        content: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = a(modifier, shape, color.value.toLong(), contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults)
}
