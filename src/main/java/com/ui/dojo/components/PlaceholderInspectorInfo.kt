/*
 * Builds the internal placeholder modifier. It wraps PlaceholderFactory in a composed modifier,
 * with fade specs for the placeholder and for the content, and an optional highlight overlay.
 */
package com.ui.dojo.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled

internal fun Modifier.placeholder(
    visible: Boolean,
    color: Color,
    shape: Shape = RectangleShape,
    highlight: UiOverlay? = null,
): Modifier = composed(
    inspectorInfo = if (isDebugInspectorInfoEnabled) {
        PlaceholderInspectorInfo(visible, color, highlight, shape)
    } else {
        NoInspectorInfo
    },
    factory = PlaceholderFactory(
        FadeTransitionSpecs.placeholder,
        FadeTransitionSpecs.content,
        highlight,
        visible,
        color,
        shape,
    ),
)

/**
 * Holds the placeholder arguments as the inspector-info function given to composed.
 */
internal class PlaceholderInspectorInfo(
    private val visible: Boolean,
    private val color: Color,
    private val highlight: UiOverlay?,
    private val shape: Shape,
) : (InspectorInfo) -> Unit {
    override fun invoke(inspectorInfo: InspectorInfo): Nothing = throw NullPointerException()
}
