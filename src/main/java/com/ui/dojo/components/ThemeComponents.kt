package com.ui.dojo.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The theme's text emphasis alphas and divider, for screens that reach them through one holder. */
object ThemeComponents {

    /** The alpha of primary (high-emphasis) text. */
    @Composable
    @JvmStatic
    fun primaryTextColor(): Float = DojoComponents.getHighEmphasisAlpha()

    /** The alpha of secondary (medium-emphasis) text. */
    @Composable
    @JvmStatic
    fun secondaryTextColor(): Float = DojoComponents.getMediumAlpha()

    @Composable
    @JvmStatic
    fun Divider(modifier: Modifier = Modifier) = DojoComponents.Divider(modifier)
}
