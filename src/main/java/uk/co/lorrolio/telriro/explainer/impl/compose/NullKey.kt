/*
 * Key or type function that ignores its argument and always returns null.
 */
package uk.co.lorrolio.telriro.explainer.impl.compose

internal object NullKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Nothing? = null
}
