/*
 * Does the same position lookup for content types. The Number argument becomes an Int index into
 * items, and that element goes to contentType.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced

// Inline function specialization
internal class ContentItemsDefault3(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = invoke((p1 as Number).toInt())

    operator fun invoke(i: Int): Any? {
        return contentType.invoke(items[i])
    }
}
