/*
 * A default key function that returns null for every item.
 */
package uk.co.lorrolio.telriro.remotepayment

internal object RemotePaymentItemKeyDefault : (Any) -> Nothing? {
    override fun invoke(item: Any) = null
}
