/*
 * Adapts a per-item key function to an index lookup, so index i gives key(items[i]).
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail

class JalsaRenItemKeyLambda(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return this.key.invoke(this.items[index])
    }
}
