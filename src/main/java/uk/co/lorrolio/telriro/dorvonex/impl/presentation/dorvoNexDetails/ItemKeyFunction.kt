package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails

import app.dorvonex.model.BannerTextSource

// Maps a list index to the key of the item at that index.
class ItemKeyFunction(private val key: (BannerTextSource) -> Any, private val items: List<BannerTextSource>) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException when the index is outside items.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
