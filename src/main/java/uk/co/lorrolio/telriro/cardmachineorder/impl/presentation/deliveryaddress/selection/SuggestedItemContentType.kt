/*
 * Maps a row index to a content type by applying contentType to the address item at that index. An
 * index outside items throws.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection

import app.checkout.items.AddressItem as UiAddressItem

class SuggestedItemContentType(
    private val contentType: (UiAddressItem) -> Any?,
    private val items: List<UiAddressItem>,
) : (Int) -> Any? {
    @Suppress("FunctionName")
    override fun invoke(index: Int): Any? = contentType(items[index])
}
