/*
 * Adapts a per-item content type function to an index lookup over items; an out-of-range index
 * throws.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail

class JalsaRenItemContentTypeLambda(
    private val contentType: (Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return this.contentType.invoke(this.items[index])
    }
}
