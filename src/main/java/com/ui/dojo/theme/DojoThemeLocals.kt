package com.ui.dojo.theme

/** The theme's composition locals under the names the hand-expanded composables read them by. */
object DojoThemeLocals {
    /** The colour palette DojoTheme provides ([LocalDojoColors]). */
    @JvmField
    val localColors = LocalDojoColors
}
