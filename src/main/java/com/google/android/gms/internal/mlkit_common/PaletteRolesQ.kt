package com.google.android.gms.internal.mlkit_common

import androidx.compose.ui.graphics.Color
import app.theme.color.DojoColorPalette

/** The tinted surface of highlighted cards (the palette's primary container). */
fun DojoColorPalette.q(): Color = primaryContainer

/** The link colour of [palette] (m_2.j), for callers that pass the palette. */
fun j(palette: DojoColorPalette): Color = m_2.j(palette)

fun DojoColorPalette.g(): Color = m_2.g(this)
