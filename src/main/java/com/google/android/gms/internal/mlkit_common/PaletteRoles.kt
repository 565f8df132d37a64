package com.google.android.gms.internal.mlkit_common

import androidx.compose.ui.graphics.Color
import app.theme.color.DojoColorPalette

/** The palette roles of m_2 read as extensions (DojoTheme.colors.b()). */
fun DojoColorPalette.b(): Color = m_2.b(this)

fun DojoColorPalette.j(): Color = m_2.j(this)

fun DojoColorPalette.p(): Color = m_2.p(this)

/** Links in running text. */
fun DojoColorPalette.linkColor(): Color = link

/** The ripple of pressed elements, in the brand colour. */
fun DojoColorPalette.rippleColor(): Color = primary
