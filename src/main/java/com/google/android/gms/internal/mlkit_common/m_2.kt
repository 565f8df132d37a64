package com.google.android.gms.internal.mlkit_common

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.theme.color.DojoColorPalette

/**
 * The palette's colours by role, for screens that hold a DojoColorPalette (LocalDojoColors). The
 * composer that some callers pass is not needed to read a colour.
 */
object m_2 {
    /** Card and sheet surfaces. */
    @JvmStatic
    @JvmName("b")
    fun b(palette: DojoColorPalette, composer: Composer? = null): Color = palette.surface

    /** Errors and destructive actions. */
    @JvmStatic
    @JvmName("c")
    fun c(palette: DojoColorPalette, composer: Composer? = null): Color = palette.error

    /** Pending states. */
    @JvmStatic
    @JvmName("d")
    fun d(palette: DojoColorPalette, composer: Composer? = null): Color = palette.notice

    /** Honey callouts. */
    @JvmStatic
    @JvmName("e")
    fun e(palette: DojoColorPalette, composer: Composer? = null): Color = palette.caution

    /** Titles and primary text. */
    @JvmStatic
    @JvmName("f")
    fun f(palette: DojoColorPalette, composer: Composer? = null): Color = palette.primaryText

    /** Headings and amounts. */
    @JvmStatic
    @JvmName("g")
    fun g(palette: DojoColorPalette, composer: Composer? = null): Color = palette.onBackground

    /** Brand accents, pills and links. */
    @JvmStatic
    @JvmName("i")
    fun i(palette: DojoColorPalette, composer: Composer? = null): Color = palette.primary

    /** Body text and icon tints. */
    @JvmStatic
    @JvmName("j")
    fun j(palette: DojoColorPalette, composer: Composer? = null): Color = palette.secondaryText

    /** Badges. */
    @JvmStatic
    @JvmName("k")
    fun k(palette: DojoColorPalette, composer: Composer? = null): Color = palette.primaryAccent

    /** Closed and inactive states. */
    @JvmStatic
    @JvmName("l")
    fun l(palette: DojoColorPalette, composer: Composer? = null): Color = palette.neutral3

    /** Secondary surfaces. */
    @JvmStatic
    @JvmName("m")
    fun m(palette: DojoColorPalette, composer: Composer? = null): Color = palette.secondarySurface

    /** Borders. */
    @JvmStatic
    @JvmName("n")
    fun n(palette: DojoColorPalette, composer: Composer? = null): Color = palette.outline

    /** Active and success states. */
    @JvmStatic
    @JvmName("o")
    fun o(palette: DojoColorPalette, composer: Composer? = null): Color = palette.success

    /** Card backgrounds. */
    @JvmStatic
    @JvmName("p")
    fun p(palette: DojoColorPalette, composer: Composer? = null): Color = palette.white

    /** The primary colour of a Material colour scheme (screens that read MaterialTheme.colorScheme). */
    @JvmStatic
    fun i(scheme: androidx.compose.material3.ColorScheme): Color = scheme.primary
}
