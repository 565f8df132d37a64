/*
 * Draws the bullet point at a given lazy-list index, full width with 16.dp side padding, using the
 * spacing and style of its explainer item.
 */
package uk.co.lorrolio.telriro.explainer.impl.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ui.dojo.components.DojoComponents.BulletPointList
import com.ui.dojo.components.InfoBulletPoint

internal class InformationItemContent(
    private val items: List<InfoBulletPoint>,
    private val explainerItem: ExplainerItem,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must fall within items, or IndexOutOfBoundsException is thrown.
        val bulletPoint = items[index]
        // Throws ClassCastException unless the item is an InformationExplainerItem, since only
        // that type carries a style.
        val information = explainerItem as InformationExplainerItem
        BulletPointList(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            padding = information.spaceBetween,
            style = information.style,
            bulletPoint = bulletPoint,
        )
    }
}
