/*
 * Turns a per-item content-type function into an index lookup over a fixed list, so an
 * out-of-range index throws.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.statements

class StatementListContentTypeAt<T>(
    private val contentType: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return contentType.invoke(items[index])
    }
}
