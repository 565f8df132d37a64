/*
 * Handles the refer-a-friend tap: it tracks the analytics event, then posts ReferFriendNavigation
 * to the view model's event channel.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import app.analytics.events.SelectedReferAFriendEvent

class ContentOnReferFriendClick(private val viewModel: AccountViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.analyticsTracker.track(event = SelectedReferAFriendEvent.EVENT)
        viewModel.eventChannel.value = ReferFriendNavigation
    }
}
