package com.ui.dojo.theme

import androidx.compose.ui.graphics.Color
import app.theme.color.DojoColorPalette

/** The palette's error colour (error icons and messages). */
fun errorColor(palette: DojoColorPalette): Color = palette.error

/** The palette's accent colour (actions and links). */
fun DojoColorPalette.accentColor(): Color = primaryAccent

/** The palette's background colour (panels set off from the screen). */
fun DojoColorPalette.backgroundColor(): Color = background
