/*
 * A shared function object that ignores its argument and always returns null.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced

internal object ContentItemsDefault1 : (Any?) -> Any? {
    override fun invoke(p1: Any?): Nothing? = null
}
