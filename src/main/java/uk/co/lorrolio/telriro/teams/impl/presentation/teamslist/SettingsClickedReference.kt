/*
 * Handles a settings click for a TeamsListViewModel: records ClickedTeamsSettings with its
 * tracker, then posts OpenTeamsSettings to its events.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist

import events.TeamsClickEvent
import teammember.OpenTeamsSettings

internal class SettingsClickedReference(
    private val receiver: TeamsListViewModel
) : Function0<Unit> {
    override fun invoke() {
        receiver.tracker.track(TeamsClickEvent.ClickedTeamsSettings)
        receiver.events.postValue(OpenTeamsSettings)
    }
}
