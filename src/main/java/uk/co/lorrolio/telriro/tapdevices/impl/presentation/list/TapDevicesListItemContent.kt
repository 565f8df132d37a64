/*
 * Draws one lazy-list row by taking the item at the given index and rendering it with the shared
 * click callback.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class TapDevicesListItemContent(
    private val items: List<UiJalsaRenListItem>,
    private val onItemClicked: (UiJalsaRenListItem) -> Unit
) {
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // The index must be within the bounds of items, or this throws IndexOutOfBoundsException.
        val terminal = items[index]
        JalsaRenListItem(item = terminal, onItemClicked = onItemClicked)
    }
}
