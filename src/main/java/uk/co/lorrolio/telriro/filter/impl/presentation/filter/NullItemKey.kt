/*
 * Key or type function that returns null for every item.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.filter

internal object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
