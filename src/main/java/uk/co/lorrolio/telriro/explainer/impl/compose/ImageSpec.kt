/*
 * Bundles a painter with the description, alignment and scaling needed to draw an image, as one
 * comparable value.
 */
package uk.co.lorrolio.telriro.explainer.impl.compose

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

internal data class ImageSpec(
    val painter: Painter,
    val contentDescription: String?,
    val alignment: Alignment,
    val contentScale: ContentScale,
) {
    /**
     * Prints with an Image prefix instead of the class name.
     */
    override fun toString(): String =
        "Image(painter=$painter, contentDescription=$contentDescription, alignment=$alignment, " +
            "contentScale=$contentScale)"
}
