package com.ui.dojo.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.theme.color.DojoColorPalette

/** The values of the enclosing DojoTheme: its palette, and the local that provides it. */
object DojoTheme {
    val colors: DojoColorPalette
        @Composable
        @ReadOnlyComposable
        get() = LocalDojoColors.current

    val LocalColors get() = LocalDojoColors
}

/** Colours of the screen frame (scaffold and app bars) by role. */
val DojoColorPalette.appBarBackground: Color get() = white
val DojoColorPalette.backgroundPrimary: Color get() = white
val DojoColorPalette.contentPrimary: Color get() = onBackground
val DojoColorPalette.textPrimary: Color get() = primaryText
