package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails

import app.dorvonex.model.BannerTextSource

// Maps a list index to the content type of the item at that index.
class ItemContentTypeFunction(
    private val contentType: (BannerTextSource) -> Any?,
    private val items: List<BannerTextSource>,
) : (Int) -> Any? {
    /**
     * The index must be within items. Unlike the key, the content type may be null.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
