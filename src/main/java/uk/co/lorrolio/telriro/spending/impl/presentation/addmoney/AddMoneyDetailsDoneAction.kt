/*
 * Callable action that publishes AddMoneyDone on the AddMoneyViewModel's events when invoked.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.addmoney

import app.navigation4.AddMoneyDone

internal class AddMoneyDetailsDoneAction(
    private val receiver: AddMoneyViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.events.setValue(AddMoneyDone)
    }
}
