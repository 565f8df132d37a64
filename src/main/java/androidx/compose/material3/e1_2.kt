package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Material 3's Icon under the name its callers use, in the form that takes the composer: a for a
 * Painter, b for an ImageVector. The tint comes as its raw Long; bit i of [defaults] set means the
 * i-th argument takes Icon's default (no modifier, the current content colour).
 */
object e1_2 {

    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composeCompiled(composer) {
            val d = CompiledDefaults(defaults)
            Icon(
                painter = painter,
                contentDescription = contentDescription,
                modifier = d.or(2, modifier, null) ?: Modifier,
                tint = if (d.isSet(3)) LocalContentColor.current else Color(tint.toULong()),
            )
        }

    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        composeCompiled(composer) {
            val d = CompiledDefaults(defaults)
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
                modifier = d.or(2, modifier, null) ?: Modifier,
                tint = if (d.isSet(3)) LocalContentColor.current else Color(tint.toULong()),
            )
        }
}
