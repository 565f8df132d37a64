package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list

import app.navigation4.NavigationEvent

/** Lets the transaction list's navigation handler be passed where a one-argument action is expected. */
class TransactionClickHandler(val delegate: (NavigationEvent) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) = delegate(value as NavigationEvent)
}
