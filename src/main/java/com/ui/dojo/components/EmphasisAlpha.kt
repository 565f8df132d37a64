package com.ui.dojo.components

import androidx.compose.runtime.Composable

/** The alpha of high-emphasis text, as the screens read it. */
@Composable
fun highEmphasisAlpha(): Float = DojoComponents.getHighEmphasisAlpha()

/** The alpha of medium-emphasis text (descriptions), as the screens read it. */
@Composable
fun mediumEmphasisAlpha(): Float = DojoComponents.getMediumAlpha()

/** The medium-emphasis alpha under its short name. */
@Composable
fun mediumAlpha(): Float = mediumEmphasisAlpha()
