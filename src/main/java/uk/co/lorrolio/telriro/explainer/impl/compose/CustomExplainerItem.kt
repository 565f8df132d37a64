/*
 * Describes an explainer section with a title, optional trailing title content, spacing and
 * unstyled bullet points.
 */
package uk.co.lorrolio.telriro.explainer.impl.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.ui.dojo.components.InfoBulletPoint

internal data class CustomExplainerItem(
    override val title: String,
    override val trailingTitle: (@Composable RowScope.() -> Unit)?,
    override val spaceBetween: Dp,
    val bulletPoints: List<InfoBulletPoint>,
) : ExplainerItem(title, bulletPoints) {
    /**
     * Replaces the generated data-class string with a Custom-prefixed one listing all four
     * properties.
     */
    override fun toString(): String =
        "Custom(title=$title, trailingTitle=$trailingTitle, spaceBetween=$spaceBetween, bulletPoints=$bulletPoints)"
}
