/*
 * Maps a list index to the key function's result for the item at that index.
 */
package uk.co.lorrolio.telriro.notification.category.impl.presentation

class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
