@file:JvmName("PrimaryTextColor")
package com.google.android.gms.internal.mlkit_common

import androidx.compose.ui.graphics.Color
import app.theme.color.DojoColorPalette

/** The palette's primary text colour (as [m_2.f]), under the short name the product selection calls. */
fun f(palette: DojoColorPalette): Color = m_2.f(palette)
