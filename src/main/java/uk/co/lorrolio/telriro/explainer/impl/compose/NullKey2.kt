/*
 * Returns null for every item, whatever is passed in.
 */
package uk.co.lorrolio.telriro.explainer.impl.compose

internal object NullKey2 : (Any?) -> Any? {
    override fun invoke(item: Any?): Nothing? = null
}
