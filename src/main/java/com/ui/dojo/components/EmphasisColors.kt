package com.ui.dojo.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ui.dojo.theme.LocalDojoColors

/** The palette's colour for high-emphasis text such as titles (its primary text colour). */
@Composable
fun highEmphasisColor(): Color = LocalDojoColors.current.primaryText

/** The palette's colour for medium-emphasis text such as descriptions (its secondary text colour). */
@Composable
fun mediumEmphasisColor(): Color = LocalDojoColors.current.secondaryText
