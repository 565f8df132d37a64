package com.ui.dojo.components

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The colour of body text: the current content colour at high emphasis.
 */
@Composable
fun textColor(): Color = LocalContentColor.current.copy(alpha = DojoComponents.getHighEmphasisAlpha())

/** The body text colour, as the screens that name it on DojoComponents call it. */
@Composable
fun DojoComponents.textColor(): Color = com.ui.dojo.components.textColor()
