/*
 * Turns an index into the key the wrapped function computes for the list element at that index.
 */
package uk.co.lorrolio.telriro.transferpresentation.details

import kotlin.jvm.functions.Function1 as OneArgAction
class ItemKeyLookup(private val key: OneArgAction<Any?, Any?>, private val items: List<Any>) :
        OneArgAction<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // The boxed index must be a Number.
        return invoke((p1 as Number).toInt())
    }

    fun invoke(p1: Int): Any? {
        return key.invoke(items[p1])
    }
}
