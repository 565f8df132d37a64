/*
 * Maps a list index to a content type by unboxing the index and passing items[index] to
 * contentType.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.priveDexList

import app.dorvonex.data.DorvoNexEntity
import kotlin.jvm.internal.Lambda

class ItemContentTypeAdapter(private val contentType: (Any?) -> Any?, private val items: List<DorvoNexEntity>) :
    Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = invoke((p1 as Number).toInt())
    fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
