/*
 * Key function that returns null for any item, whatever its value.
 */
package uk.co.lorrolio.telriro.notification.category.impl.presentation

object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
