package uk.co.lorrolio.telriro.transactions.impl.presentation.cashback

/**
 * Resolves the content type of the item at the given index.
 */
internal class CashbackDetailsContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 until items.size.
     */
    override fun invoke(index: Int) = contentType(
        items[index]
    )
}
