package com.google.android.gms.internal.mlkit_common

import androidx.compose.ui.graphics.Color
import app.theme.color.DojoColorPalette

/** The palette role m_2.o, read as an extension (DojoTheme.colors.o()). */
fun DojoColorPalette.o(): Color = m_2.o(this)
