/*
 * Shimmer is a UiOverlay whose brush is a radial gradient from the top-left corner that widens as
 * progress grows; peakProgress is progressForMaxAlpha.
 */
package com.ui.dojo.components

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset
import kotlin.math.max

data class Shimmer(
    val highlightColor: Color,
    val animationSpec: InfiniteRepeatableSpec<Float>,
    val progressForMaxAlpha: Float,
) : UiOverlay {

    override val peakProgress: Float
        get() = progressForMaxAlpha

    override fun createBrush(progress: Float, size: Size): Brush {
        val transparentHighlight = highlightColor.copy(alpha = 0f)

        // Colours go transparent, opaque, transparent, so the highlight is a ring. The radius is
        // twice the longer side times progress, so 100x50 at 0.5 gives 100, and the floor of 0.01
        // keeps it positive.
        return Brush.radialGradient(
            colors = listOf(
                transparentHighlight,
                highlightColor,
                transparentHighlight,
            ),
            center = Offset(0f, 0f),
            radius = (max(size.width, size.height) * progress * 2).coerceAtLeast(0.01f),
        )
    }
}
