/*
 * Maps a row index to a non-null list key by applying key to the location at that index.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection

import app.location.LocationItemEntity

class OtherItemKey(
    private val key: (LocationItemEntity) -> Any,
    private val items: List<LocationItemEntity>,
) : (Int) -> Any {
    @Suppress("FunctionName")
    override fun invoke(index: Int): Any = key(items[index])
}
