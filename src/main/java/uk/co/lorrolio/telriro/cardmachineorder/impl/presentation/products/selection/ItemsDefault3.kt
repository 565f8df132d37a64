/*
 * Maps a list index to the contentType function's result for the item at that index, which may be
 * null.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection

import kotlin.jvm.internal.Lambda

class ItemsDefault3(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
