/*
 * Builds each product item's key from its index and its list entry.
 */
package uk.co.lorrolio.telriro.homepage.presentation.screen

internal class ProductsItemKeys(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any>
) {
    operator fun invoke(index: Int): Any = key.invoke(index, items[index])
}
