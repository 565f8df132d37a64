package com.ui.dojo.theme

import androidx.compose.ui.graphics.Color
import app.theme.color.DojoColorPalette
import com.google.android.gms.internal.mlkit_common.m_2

/** The container of a tab row: the palette's background. */
fun DojoColorPalette.tabRowBackground(): Color = background

/** The label (and badge) colour of the selected tab: the primary accent. */
fun DojoColorPalette.selectedTabContent(): Color = primaryAccent

/** The badge colour of a tab that is not selected: the palette's badge colour. */
fun DojoColorPalette.unselectedTabBadge(): Color = m_2.k(this)
