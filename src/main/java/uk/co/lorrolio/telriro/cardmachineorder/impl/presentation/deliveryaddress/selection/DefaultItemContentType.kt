/*
 * Content type provider that returns null for any item it is given.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection

object DefaultItemContentType : (Any?) -> Nothing? {
    @Suppress("FunctionName")
    override fun invoke(item: Any?): Nothing? = null
}
