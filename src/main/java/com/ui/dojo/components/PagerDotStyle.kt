package com.ui.dojo.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpSize

/** How DojoComponents.PagerIndicator draws a dot: its shape, size and colour. */
data class PagerDotStyle(
    val shape: Shape,
    val size: DpSize,
    val color: Color,
)
