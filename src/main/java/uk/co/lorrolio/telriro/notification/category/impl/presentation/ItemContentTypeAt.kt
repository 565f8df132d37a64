/*
 * Turns a per-item content-type function into a lookup by index; an index outside items throws.
 */
package uk.co.lorrolio.telriro.notification.category.impl.presentation

class ItemContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
