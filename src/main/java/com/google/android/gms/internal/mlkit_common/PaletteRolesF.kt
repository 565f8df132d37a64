package com.google.android.gms.internal.mlkit_common

import androidx.compose.ui.graphics.Color
import app.theme.color.DojoColorPalette

/** Titles and primary text ([m_2.f]) as an extension (LocalDojoColors.current.f()). */
fun DojoColorPalette.f(): Color = m_2.f(this)
