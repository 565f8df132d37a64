/*
 * Toggles search mode on tap; SearchIconClickAction does the same.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

class SearchClickAction(private val receiver: TransactionsContract) : () -> Unit {
    override fun invoke() = (receiver as TransactionsViewModel).toggleSearchMode()
}
