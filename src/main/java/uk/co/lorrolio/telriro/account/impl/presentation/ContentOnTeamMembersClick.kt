/*
 * Handles the team members tap: it tracks the teams analytics event, then posts
 * TeamMembersTab.INSTANCE to the view model's event channel.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import app.analytics.events.SelectedTeamsEvent

class ContentOnTeamMembersClick(private val viewModel: AccountViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.analyticsTracker.track(event = SelectedTeamsEvent.EVENT)
        viewModel.eventChannel.value = TeamMembersTab.INSTANCE
    }
}
