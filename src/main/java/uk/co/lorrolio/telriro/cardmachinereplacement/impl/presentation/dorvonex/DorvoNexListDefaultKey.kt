/*
 * Key function for list items that returns null for every input.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.dorvonex

internal object DorvoNexListDefaultKey : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = null
}
