/*
 * Handles the locations tap: it tracks the selected-locations analytics event, then posts
 * LocationDetailsNavigation to the event channel.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import app.analytics.events.SelectedLocations

class ContentOnLocationDetailsClick(private val viewModel: AccountViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.analyticsTracker.track(event = SelectedLocations)
        viewModel.eventChannel.value = LocationDetailsNavigation
    }
}
