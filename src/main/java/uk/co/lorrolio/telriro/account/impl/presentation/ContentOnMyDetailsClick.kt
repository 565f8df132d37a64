/*
 * Handles the my-details tap: it tracks the analytics event, then posts MyDetailsNavigation to the
 * event channel.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import app.analytics.events.SelectedMyDetails

class ContentOnMyDetailsClick(private val viewModel: AccountViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.analyticsTracker.track(event = SelectedMyDetails)
        viewModel.eventChannel.value = MyDetailsNavigation
    }
}
