/*
 * Forwards every search text change, unchanged, to the view model's onSearchQueryChanged.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

class SearchChangedAction(private val receiver: TransactionsContract): (String) -> Unit {
    override fun invoke(query: String) = (receiver as TransactionsViewModel).onSearchQueryChanged(query)
}
