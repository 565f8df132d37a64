/*
 * Maps a list position to the key computed for the item there.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason

private class ReturnOrReplaceReasonItemsKeyIndex(private val key: (Any?) -> Any?, private val items: List<Any?>) :
    (Int) -> Any? {
    override fun invoke(p1: Int) = key.invoke(items[p1])
}
