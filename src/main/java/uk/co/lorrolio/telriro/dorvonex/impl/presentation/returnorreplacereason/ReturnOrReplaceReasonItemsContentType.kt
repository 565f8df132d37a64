/*
 * Looks up the item at a list position and returns its content type.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason

private class ReturnOrReplaceReasonItemsContentType(private val contentType: (Any?) -> Any?, private val items: List<Any?>) :
    (Int) -> Any? {
    override fun invoke(p1: Int) = contentType.invoke(items[p1])
}
