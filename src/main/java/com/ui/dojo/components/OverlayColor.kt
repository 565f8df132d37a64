package com.ui.dojo.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ui.dojo.theme.LocalDojoColors

/** The translucent overlay laid over a colour (the palette's translucent black). */
@Composable
fun overlayColor(): Color = LocalDojoColors.current.translucentBlack
