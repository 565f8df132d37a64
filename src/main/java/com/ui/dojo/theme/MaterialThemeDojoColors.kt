package com.ui.dojo.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.color.DojoColorPalette

/** The dojo palette provided by DojoTheme, read through MaterialTheme. */
val MaterialTheme.dojoColors: DojoColorPalette
    @Composable get() = LocalDojoColors.current

/** The neutral page background. */
val DojoColorPalette.neutralBackground: Color get() = background

