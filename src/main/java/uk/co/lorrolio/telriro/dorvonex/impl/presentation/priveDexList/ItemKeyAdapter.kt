/*
 * Maps a list index to an item key by unboxing the index and passing the entity at that position
 * to key.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList

import app.dorvonex.data.DorvoNexEntity
import kotlin.jvm.internal.Lambda

class ItemKeyAdapter(private val key: (Any?) -> Any?, private val items: List<DorvoNexEntity>) : Lambda<Any?>(1),
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = invoke((p1 as Number).toInt())
    fun invoke(index: Int): Any? = key.invoke(items[index])
}
