package com.ui.dojo.components

import androidx.compose.runtime.Composable

/** The alpha of high-emphasis content such as titles, against the current content colour. */
@Composable
fun contentAlpha(): Float = DojoComponents.getHighEmphasisAlpha()

/** The alpha of medium-emphasis content such as descriptions. */
@Composable
fun contentAlphaMedium(): Float = DojoComponents.getMediumAlpha()
