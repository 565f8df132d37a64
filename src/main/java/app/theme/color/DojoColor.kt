package app.theme.color

import androidx.compose.ui.graphics.Color as y_2
import com.ui.dojo.theme.DojoThemeVariant

data class DojoColor(
    val base: y_2,
    val variations: Map<DojoThemeVariant, y_2>
) {
    constructor(base: y_2) : this(base, emptyMap())

    /**
     * Falls back to base when the theme has no variation, so an empty map always yields base.
     */
    fun resolve(theme: DojoThemeVariant): y_2 {
        return variations[theme] ?: base
    }
}
