package app.theme.color

import androidx.compose.ui.graphics.Color as y_2
import com.ui.dojo.theme.DojoThemeVariant

/**
 * Colours are held as packed Color values (what ColorKt.Color(...) returns to the Java palette
 * classes), as Java can neither box a Color nor call a constructor that takes one.
 */
data class DojoColor(
    private val packedBase: Long,
    val variations: Map<DojoThemeVariant, Long>
) {
    constructor(base: Long) : this(base, emptyMap())

    val base: y_2 get() = y_2(packedBase.toULong())

    /**
     * Falls back to base when the theme has no variation, so an empty map always yields base.
     */
    @JvmName("resolve")
    fun resolve(theme: DojoThemeVariant): y_2 {
        return variations[theme]?.let { y_2(it.toULong()) } ?: base
    }
}
