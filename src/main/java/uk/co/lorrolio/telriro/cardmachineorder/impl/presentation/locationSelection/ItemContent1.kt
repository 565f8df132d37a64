/*
 * Renders one clickable location row of a lazy list: it looks up the item by index and hands
 * showLocationItem a callback that passes that item to onItemClicked.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.locationSelection

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.location.LocationItemEntity
import uk.co.lorrolio.telriro.presentation.showLocationItem

class ItemContent1(private val items: List<Any?>, private val onItemClicked: (Any?) -> Any?): @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(p0: LazyItemScope, p1: Int) {
        // Throws if the index is out of range or the entry is not a LocationItemEntity.
        val item = items[p1] as LocationItemEntity
        // Keyed on the handler and the item, so the same lambda is reused across recompositions
        // until either changes.
        val onClick: () -> Unit = remember(onItemClicked, item) { { onItemClicked.invoke(item) } }

        showLocationItem(
            location = item,
            onSelect = onClick
        )
    }
}
