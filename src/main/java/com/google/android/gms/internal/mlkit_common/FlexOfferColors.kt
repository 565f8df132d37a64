package com.google.android.gms.internal.mlkit_common

import androidx.compose.ui.graphics.Color
import app.theme.color.DojoColorPalette

/** The palette's accent colour (links, the chosen offer's border). */
fun DojoColorPalette.accentColor(): Color = primaryAccent

/** Card backgrounds ([m_2.p]). */
fun DojoColorPalette.cardBackground(): Color = m_2.p(this)

/** Panels set off from the screen (summary and error panels). */
fun DojoColorPalette.panelBackground(): Color = background
