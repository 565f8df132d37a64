/*
 * Maps a row index to a content type by applying contentType to the location at that index. An
 * index outside items throws.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection

import app.location.LocationItemEntity

class OtherItemContentType(
    private val contentType: (LocationItemEntity) -> Any?,
    private val items: List<LocationItemEntity>,
) : (Int) -> Any? {
    @Suppress("FunctionName")
    override fun invoke(index: Int): Any? = contentType(items[index])
}
