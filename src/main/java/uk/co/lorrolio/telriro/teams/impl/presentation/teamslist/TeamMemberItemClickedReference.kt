/*
 * Routes a clicked team member to a detail event on the view model, choosing the active or
 * inactive detail by the item's runtime type.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist

import app.ui.users.UiActiveUserItemEntity
import app.ui.users.UiInActiveUserItemEntity
import items.UiTeamMemberItemEntity
import app.teammember.OpenActiveTeamMemberDetail
import app.teammember.OpenInActiveTeamMemberDetail

internal class TeamMemberItemClickedReference(
    private val receiver: TeamsListViewModel
) : Function1<UiTeamMemberItemEntity, Unit> {
    override fun invoke(p1: UiTeamMemberItemEntity) {
        // Any other subtype of UiTeamMemberItemEntity matches neither branch and posts nothing.
        when (p1) {
            is UiActiveUserItemEntity -> {
                receiver.events.postValue(OpenActiveTeamMemberDetail(p1))
            }

            is UiInActiveUserItemEntity -> {
                receiver.events.postValue(OpenInActiveTeamMemberDetail(p1))
            }
        }
    }
}
