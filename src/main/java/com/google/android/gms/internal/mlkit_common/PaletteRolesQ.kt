package com.google.android.gms.internal.mlkit_common

import androidx.compose.ui.graphics.Color
import app.theme.color.DojoColorPalette

/** The tinted surface of highlighted cards (the palette's primary container). */
fun DojoColorPalette.q(): Color = primaryContainer
