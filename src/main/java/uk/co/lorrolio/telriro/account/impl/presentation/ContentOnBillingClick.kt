/*
 * Handles the billing tap: it tracks the selected-billing analytics event, then posts
 * BillingNavigation to the event channel.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import app.analytics.events.SelectedBillingEvent

class ContentOnBillingClick(private val viewModel: AccountViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.analyticsTracker.track(event = SelectedBillingEvent.INSTANCE)
        viewModel.eventChannel.value = BillingNavigation
    }
}
