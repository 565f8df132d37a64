/*
 * Key function that returns null for any argument it receives.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address

object NullItemKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
