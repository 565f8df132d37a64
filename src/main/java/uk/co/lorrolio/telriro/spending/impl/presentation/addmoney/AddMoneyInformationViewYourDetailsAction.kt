/*
 * Callable action that publishes ViewYourDetails on the AddMoneyViewModel's events each time it's
 * invoked.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.addmoney

import app.navigation4.ViewYourDetails

internal class AddMoneyInformationViewYourDetailsAction(
    private val receiver: AddMoneyViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.events.setValue(ViewYourDetails)
    }
}
