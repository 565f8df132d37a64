/*
 * Looks up items by position and passes the element to key. A non-Number argument throws
 * ClassCastException, and an out-of-range index throws IndexOutOfBoundsException.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced

// Inline function specialization
internal class ContentItemsDefault2(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = invoke((p1 as Number).toInt())

    operator fun invoke(i: Int): Any? {
        return key.invoke(items[i])
    }
}
