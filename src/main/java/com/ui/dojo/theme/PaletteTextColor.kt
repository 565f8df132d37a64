package com.ui.dojo.theme

import androidx.compose.ui.graphics.Color
import app.theme.color.DojoColorPalette

/** The colour of an action written as text (a link, "can't find my contact"). */
fun DojoColorPalette.textColor(): Color = link
