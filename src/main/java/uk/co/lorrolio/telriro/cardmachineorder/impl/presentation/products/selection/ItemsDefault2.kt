/*
 * Maps a list index to the key function's result for the item at that index.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection

import kotlin.jvm.internal.Lambda

class ItemsDefault2(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : Lambda<Any>(1), (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
