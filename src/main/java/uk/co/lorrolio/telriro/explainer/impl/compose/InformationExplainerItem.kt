/*
 * Describes an explainer section whose bullet points are drawn with an
 * InformationBulletPointsStyle; InformationItemContent casts items to this type to read that style
 * and the spacing.
 */
package uk.co.lorrolio.telriro.explainer.impl.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.ui.dojo.components.InfoBulletPoint
import com.ui.dojo.components.InformationBulletPointsStyle

internal data class InformationExplainerItem(
    override val title: String,
    override val trailingTitle: (@Composable RowScope.() -> Unit)?,
    override val spaceBetween: Dp,
    val bulletPoints: List<InfoBulletPoint>,
    val style: InformationBulletPointsStyle,
) : ExplainerItem(title, bulletPoints) {
    /**
     * Uses an Information prefix instead of the class name, listing all five properties.
     */
    override fun toString(): String =
        "Information(title=$title, trailingTitle=$trailingTitle, spaceBetween=$spaceBetween, " +
            "bulletPoints=$bulletPoints, style=$style)"
}
