/*
 * Records the FAQ click with the tracker, then posts RoleAddViewerChoice to the view model's
 * navigation events.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add

import events.AnalyticsEvent

internal class LearnMoreClickAction(
    private val viewModel: TeamsAddRoleViewModel,
) : () -> Unit {

    override fun invoke() = with(viewModel) {
        tracker.track(AnalyticsEvent.ClickedTeamsFaq)
        navigationEvents.postValue(RoleAddViewerChoice.INSTANCE)
    }
}
