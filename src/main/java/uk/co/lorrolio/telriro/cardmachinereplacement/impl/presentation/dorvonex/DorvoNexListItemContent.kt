/*
 * Draws one lazy list row by taking the item at the given index and passing it, with the shared
 * click callback, to DorvoNexItem.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

import app.callbacks.UiDorvoNexItem as UiDorvoNexItemEntity

internal class DorvoNexListItemContent(
    private val items: List<UiDorvoNexItemEntity>,
    private val onItemClicked: (UiDorvoNexItemEntity) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        `$this$items`: LazyItemScope,
        index: Int,
        `$composer`: Composer,
        `$changed`: Int,
    ) {
        // Reads the list captured at construction, so a new list needs a new instance, and the
        // index must be within it.
        val item = items[index]
        DorvoNexItem(
            dorvoNex = item,
            onItemClicked = onItemClicked,
            composer = `$composer`,
            changed = 0
        )
    }
}
