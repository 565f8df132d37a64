/*
 * Maps a list index to the content type of the item stored there.
 */
package uk.co.lorrolio.telriro.remotepayment

internal class ItemContentTypeMapper(
    private val itemContentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = itemContentType(items[index])
}
