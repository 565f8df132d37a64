/*
 * Returns null as the key for every item passed in.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.cashback

internal object CashbackDetailsNullKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
