/*
 * Composable row renderer for a lazy address list: for an index it shows that AddressItem's title,
 * subtitle and selection state in AddressInputField, with a remembered AddressClickAction built
 * with the integer 0.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.checkout.items.AddressItem

internal class AddressItemContent(
    private val items: List<AddressItem>,
    private val onAddressClicked: (AddressItem) -> Unit,
) {

    @Composable
    operator fun invoke(
        itemsScope: LazyItemScope,
        index: Int
    ) {
        // index must lie within items, or this lookup throws.
        val item = items[index]
        AddressInputField(
            item.title(),
            item.subtitle(),
            item.selected(),
            remember(onAddressClicked, item) { AddressClickAction(onAddressClicked, item, 0) }
        )
    }
}
