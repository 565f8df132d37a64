/*
 * Renders the bullet point at a given index of a fixed list as one lazy-list row, filling the
 * width with 16dp side padding and 8dp bullet spacing.
 */
package uk.co.lorrolio.telriro.explainer.impl.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ui.dojo.components.DojoComponents.BulletPointItem
import com.ui.dojo.components.InfoBulletPoint

/** One bullet point of a custom explainer item (no alignment style of its own). */
internal class CustomItemContent(
    private val items: List<InfoBulletPoint>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        androidx.compose.foundation.layout.Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            // items[index] throws when index is out of range, so the row count given to the lazy
            // list must be items.size.
            BulletPointItem(spacing = 8.dp, bulletPoint = items[index])
        }
    }
}
