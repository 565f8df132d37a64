/*
 * Handles the account-details tap: it first tracks the selected-profile analytics event, then
 * posts AccountDetailsNavigation to the view model's event channel.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import app.analytics.events.SelectedProfileEvent

class ContentOnAccountDetailsClick(private val viewModel: AccountViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.analyticsTracker.track(event = SelectedProfileEvent.EVENT)
        viewModel.eventChannel.value = AccountDetailsNavigation
    }
}
