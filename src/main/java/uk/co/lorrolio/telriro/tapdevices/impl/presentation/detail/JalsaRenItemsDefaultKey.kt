/*
 * Key function that returns null for every item it is given.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail

object JalsaRenItemsDefaultKey : Function1<Any?, Void?> {
    override fun invoke(item: Any?): Void? {
        return null
    }
}
