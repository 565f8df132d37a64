@file:JvmName("SurfaceColor")
package com.google.android.gms.internal.mlkit_common

import androidx.compose.ui.graphics.Color
import app.theme.color.DojoColorPalette

/** The palette's surface colour (as [m_2.b]), under the short name the funding carousel calls. */
fun b(palette: DojoColorPalette): Color = palette.surface
