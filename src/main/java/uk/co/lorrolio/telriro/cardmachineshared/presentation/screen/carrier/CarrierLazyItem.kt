/*
 * Renders one carrier row of a lazy list, picking the item by index and forwarding its selection
 * as a click on that item.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.CarrierLazyItem(items: List<UiCarrierOptionItemEntity>, index: Int, onItemClicked: (UiCarrierOptionItemEntity) -> Unit) {
    // Index must lie within items.
    val item = items[index]
    CarrierItem(data = item, onItemSelect = { onItemClicked(item) })
}
