/*
 * Turns a per-item key function into an index-based key lookup over a fixed list.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.statements

class StatementListKeyAt<T>(
    private val key: (T) -> Any,
    private val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
