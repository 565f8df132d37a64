package com.ui.dojo.components

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush

/**
 * A highlight drawn over a placeholder: the brush for a given animation progress and size, and the
 * progress at which the highlight is fully opaque (it fades in before it and out after it).
 */
interface UiOverlay {
    fun createBrush(progress: Float, size: Size): Brush

    val peakProgress: Float
}
