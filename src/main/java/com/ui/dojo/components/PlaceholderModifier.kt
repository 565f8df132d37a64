/*
 * Public placeholder that reads the current dojo colours and builds a Shimmer highlight. It then
 * delegates to the internal overload with a rectangular shape.
 */
package com.ui.dojo.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import com.google.android.gms.internal.mlkit_common.n
import com.ui.dojo.theme.LocalDojoColors

fun Modifier.placeholder(
    visible: Boolean,
): Modifier = composed {
    val backgroundColor = LocalDojoColors.current.n()

    /* Highlight */
    val highlight = Shimmer(
        highlightColor = LocalDojoColors.current.highlightColor.value,
        animationSpec = UiConstants.lazyValue.value,
        progressForMaxAlpha = 0.6f,
    )

    // Passing color selects the internal overload, so this call does not recurse into itself.
    placeholder(
        color = backgroundColor,
        shape = RectangleShape,
        visible = visible,
        highlight = highlight,
    )
}
