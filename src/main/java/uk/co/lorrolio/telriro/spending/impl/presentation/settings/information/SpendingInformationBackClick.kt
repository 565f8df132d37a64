/*
 * When invoked, it posts BackNavigation to the information view model's events.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.settings.information

import app.navigation4.BackNavigation

internal class SpendingInformationBackClick(
    private val receiver: SpendingInformationViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.events.value = BackNavigation
    }
}
