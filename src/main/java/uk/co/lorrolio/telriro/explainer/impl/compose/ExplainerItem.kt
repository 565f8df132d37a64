/*
 * Sealed base for explainer sections; each subclass supplies the title, trailing-title content and
 * spacing by overriding these abstract properties.
 */
package uk.co.lorrolio.telriro.explainer.impl.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

import com.ui.dojo.components.InfoBulletPoint

internal sealed class ExplainerItem(
    title: String,
    bulletPoints: List<InfoBulletPoint>,
) {
    abstract val title: String
    abstract val trailingTitle: (@Composable RowScope.() -> Unit)?
    abstract val spaceBetween: Dp
}
