package com.ui.dojo.components

import androidx.compose.ui.graphics.Color

/**
 * The colours of a segmented selector: the labels (selected and not), the track's border and
 * background, and the indicator behind the selected option. The Java copy of this class
 * (SegmentedControlColors.java) stays out of the build.
 */
data class SegmentedControlColors(
    val selectedTextColor: Color,
    val unselectedTextColor: Color,
    val containerBorderColor: Color,
    val containerBackgroundColor: Color,
    val selectedBackgroundColor: Color,
) {
    // Logged as SegmentColors(...), as the Java copy does.
    override fun toString(): String =
        "SegmentColors(selectedTextColor=$selectedTextColor, unselectedTextColor=$unselectedTextColor, " +
            "containerBorderColor=$containerBorderColor, containerBackgroundColor=$containerBackgroundColor, " +
            "selectedBackgroundColor=$selectedBackgroundColor)"
}
