package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address

import app.checkout.items.AddressItem

// Maps a list index to the content type of the item at that index.
internal class ContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<AddressItem>,
) : (Any?) -> Any? {
    operator fun invoke(i: Int): Any? {
        return contentType.invoke(items[i])
    }

    override fun invoke(p1: Any?): Any? {
        // The boxed index is truncated by toInt. A non-Number argument throws before the lookup.
        return invoke((p1 as Number).toInt())
    }
}
