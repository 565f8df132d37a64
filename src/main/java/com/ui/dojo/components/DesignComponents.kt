package com.ui.dojo.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * [DojoComponents]' members in the compiled form that takes the composer, under the name the
 * compiled-form statement and replacement composables call them by: the arguments, then the
 * [Composer], its changed flags (unused) and, where there are defaults, the mask whose bit i set
 * means the i-th argument takes its default.
 */
object DesignComponents {

    /** [DojoComponents.getHighEmphasisAlpha] read in the composition of [composer]. */
    @JvmStatic
    fun getHighEmphasisAlpha(composer: Composer, changed: Int): Float =
        readCompiled(composer) { DojoComponents.getHighEmphasisAlpha() }

    /** [DojoComponents.getMediumAlpha] read in the composition of [composer]. */
    @JvmStatic
    fun getMediumAlpha(composer: Composer, changed: Int): Float =
        readCompiled(composer) { DojoComponents.getMediumAlpha() }

    /** The list divider ([Divider2]) under [modifier] (bit 0 of [defaults]: a plain Modifier). */
    @JvmStatic
    fun Divider2(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        runCompiled(composer) {
            Divider2(modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier)
        }

    /**
     * [DojoComponents.ResourceIcon]: the drawable [resId] under [modifier] with [contentDescription],
     * in [tint] (the raw colour, drawn untinted when unspecified); defaults bits 1-3 take the icon's
     * own defaults (bit 3: the content colour).
     */
    @JvmStatic
    fun ResourceIcon(
        resId: Int,
        modifier: Modifier?,
        contentDescription: String?,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = runCompiled(composer) {
        val color = Color(tint.toULong())
        val useDefaultTint = defaults and 8 != 0
        val iconModifier = if (defaults and 2 != 0) Modifier else modifier ?: Modifier
        val description = if (defaults and 4 != 0) null else contentDescription
        if (useDefaultTint) {
            DojoComponents.ResourceIcon(resId = resId, modifier = iconModifier, contentDescription = description)
        } else {
            DojoComponents.ResourceIcon(resId = resId, modifier = iconModifier, contentDescription = description, tint = color)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun runCompiled(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> readCompiled(composer: Composer, content: @Composable () -> T): T =
        (content as (Composer, Int) -> T).invoke(composer, 0)
}
