package com.ui.dojo.components

import androidx.compose.ui.graphics.Color

/**
 * The colours of a segmented selector: its track ([backgroundColor], outlined in [borderColor]),
 * the indicator behind the selected option, and the option labels.
 */
data class SegmentedSelectorColors(
    val backgroundColor: Color,
    val textColor: Color,
    val indicatorColor: Color,
    val borderColor: Color,
    val selectedTextColor: Color,
)
