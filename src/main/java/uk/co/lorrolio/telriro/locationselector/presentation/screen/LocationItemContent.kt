/*
 * Takes the item at index and passes its title, subtitle, selected flag, an all-item flag, the
 * selection mode and a callback reporting the item's id to i7_2.a.
 */
package uk.co.lorrolio.telriro.locationselector.presentation.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.mlkit_vision_barcode.i7_2
import location.LocationItem
import uk.co.lorrolio.telriro.locationselector.presentation.model.SelectionType

@Composable
internal fun LazyItemScope.LocationItemContent(
    index: Int,
    items: List<LocationItem>,
    selectionType: SelectionType,
    callback: LocationSelectorCallbacks,
) {
    // An index outside items throws.
    val item = items[index]
    val isFirstItem = index == 0
    // Only index 0 in SINGLE_WITH_ALL or MULTI_WITH_ALL is the all item; index 0 in any other mode
    // is an ordinary item.
    val isAllItem = isFirstItem && selectionType in listOf(
        SelectionType.SINGLE_WITH_ALL,
        SelectionType.MULTI_WITH_ALL,
    )
    i7_2.a(
        item.title,
        item.subtitle,
        isAllItem,
        item.isSelected,
        selectionType,
        { callback.onLocationSelected(item.id) },
    )
}
