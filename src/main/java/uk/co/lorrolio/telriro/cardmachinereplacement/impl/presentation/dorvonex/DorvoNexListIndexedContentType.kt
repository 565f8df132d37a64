/*
 * Turns an item-based content-type function into an index-based one by looking up the item in the
 * captured list.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex

internal class DorvoNexListIndexedContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? {
        // A non-Number argument fails the cast, and an index outside the list throws.
        return this.invoke((index as Number).toInt())
    }

    fun invoke(index: Int): Any? =
        contentType.invoke(items[index])
}
