/*
 * Holds a pill's text together with its background and text colours.
 */
package uk.co.lorrolio.telriro.explainer.impl.compose

import androidx.compose.ui.graphics.Color

internal data class PillLabel(
    val text: String,
    val backgroundColor: Color,
    val textColor: Color,
) {
    /**
     * Prints with a Pill prefix.
     */
    override fun toString(): String =
        "Pill(text=$text, backgroundColor=$backgroundColor, textColor=$textColor)"
}
