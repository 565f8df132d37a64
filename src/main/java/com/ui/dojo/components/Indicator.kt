/*
 * Holds the shape, size and colour used to draw an indicator.
 */
package com.ui.dojo.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.graphics.Shape as ComponentShape

data class Indicator(
    val shape: ComponentShape,
    val size: DpSize,
    val color: Color
)
