package com.ui.dojo.theme

import androidx.compose.ui.graphics.Color
import app.theme.color.DojoColorPalette

/** The palette's error colour (error icons and messages). */
fun errorColor(palette: DojoColorPalette): Color = palette.error
