/*
 * Toggles search mode on icon tap, exactly as SearchClickAction does.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

class SearchIconClickAction(private val receiver: TransactionsContract) : () -> Unit {
    override fun invoke() = (receiver as TransactionsViewModel).toggleSearchMode()
}
