package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address

import app.checkout.items.AddressItem

// Maps a list index to the key of the item at that index.
internal class KeyedItemLambda(
    private val key: (Any?) -> Any?,
    private val items: List<AddressItem>,
) : (Any?) -> Any? {
    operator fun invoke(i: Int): Any? {
        return key.invoke(items[i])
    }

    override fun invoke(p1: Any?): Any? {
        // The index arrives boxed. A non-Number argument or an out-of-range index throws.
        return invoke((p1 as Number).toInt())
    }
}
