/*
 * Content-type function that ignores its argument and always returns null.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address

object NullContentType : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
