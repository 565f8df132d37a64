package com.ui.dojo.components

import androidx.compose.runtime.Composable

/** The alpha of primary text, applied to the theme's text colour. */
@Composable
fun primaryTextColor(): Float = DojoComponents.getHighEmphasisAlpha()

/** The alpha of secondary text, applied to the theme's text colour. */
@Composable
fun secondaryTextColor(): Float = DojoComponents.getMediumAlpha()
