/*
 * Returns null as the key for every item, whatever is passed.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason

private class ReturnOrReplaceReasonItemsKey : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
}
