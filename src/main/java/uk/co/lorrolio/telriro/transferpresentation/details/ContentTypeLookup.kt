/*
 * Turns an index into the element of the list at that index and returns what the wrapped function
 * gives for that element.
 */
package uk.co.lorrolio.telriro.transferpresentation.details

import kotlin.jvm.functions.Function1 as OneArgAction
class ContentTypeLookup(
        private val contentType: OneArgAction<Any?, Any?>,
        private val items: List<Any?>
) : OneArgAction<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The boxed index must be a Number.
        return invoke((p1 as Number).toInt())
    }

    fun invoke(p1: Int): Any? {
        return contentType.invoke(items[p1])
    }
}
