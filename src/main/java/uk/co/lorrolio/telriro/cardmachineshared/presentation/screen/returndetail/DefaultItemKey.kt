/*
 * Item key function that ignores its argument and always returns null.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail

internal object DefaultItemKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
