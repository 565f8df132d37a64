/*
 * Tracks the do-not-remove event, then sets the helper to the default value. The removal screen
 * state stays unchanged.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove

import app.analytics.events.SelectedDoNotRemoveContactEvent

internal class TeamMemberRemoveSecondBackAction(
    private val viewModel: TeamMemberRemoveViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.tracker.track(SelectedDoNotRemoveContactEvent.EVENT)
        viewModel.helper.value = TeamMemberRemoveDefault.INSTANCE
    }
}
