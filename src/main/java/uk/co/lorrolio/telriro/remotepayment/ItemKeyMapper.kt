/*
 * Turns an index into the key that itemKey gives the item there.
 */
package uk.co.lorrolio.telriro.remotepayment

internal class ItemKeyMapper(
    private val itemKey: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = itemKey(items[index])
}
