/*
 * Maps an index to its item's key through key(items[index]), so index must be in range.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.damagelist

internal class ItemsKeyLambda(private val key: (Any?) -> Any?, private val items: List<Any?>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
