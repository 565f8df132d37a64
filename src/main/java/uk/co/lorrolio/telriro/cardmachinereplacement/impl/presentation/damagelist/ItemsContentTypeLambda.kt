/*
 * Maps an index to its item's content type through contentType(items[index]).
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist

internal class ItemsContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
