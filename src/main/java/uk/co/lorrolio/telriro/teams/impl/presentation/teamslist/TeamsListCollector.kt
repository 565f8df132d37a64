/*
 * Turns each search result of team members and invites into the next teams list state.
 * TeamsListViewModel.loadTeams collects its search into this collector. For each result it reads
 * the view model's current state, mapper and config. It builds the rows and emits a copy of the
 * state to downstream, which stores it back as the view model's state. Fields it doesn't set, such
 * as lastUpdatedString and errorFeedback, carry over from the current state.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamslist

import kotlinx.coroutines.flow.FlowCollector
import app.teams.entity.TeamMemberInviteSearchEntity
import app.ui.users.UiActiveUserItemEntity
import app.ui.users.UiInActiveUserItemEntity
import mappers.TeamsListMapper
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigManager
import uk.co.lorrolio.telriro.teams.impl.domain.entity.InviteStatusEntity

internal class TeamsListCollector(
    private val downstream: FlowCollector<TeamsListState>,
    private val viewModel: TeamsListViewModel
) : FlowCollector<TeamMemberInviteSearchEntity> {
    override suspend fun emit(value: TeamMemberInviteSearchEntity) {
        val currentState = viewModel.state.value
        val mapper = viewModel.mapper
        // Every member row gets the same active-status text and is keyed by the member's user id.
        val activeUsers = value.teamMemberEntity.map { member ->
            val name = mapper.nameFormatter.format(member.name)
            val subtitle = TeamsListMapper.memberSubtitle(member)
            val status = mapper.resources.getString(R.string.global_team_member_invite_status_active)
            // Argument order here is subtitle, status, name, id, while an invite row takes name,
            // status text, email, id.
            UiActiveUserItemEntity(subtitle, status, name, member.user.id)
        }
        // Accepted invites are already listed as team members
        val pendingInvites = value.inviteEntity
            .filter { it.status != InviteStatusEntity.ACCEPTED }
            .map { invite ->
                UiInActiveUserItemEntity(
                    mapper.nameFormatter.format(invite.name),
                    mapper.inviteStatusMapper.toText(invite.status),
                    invite.email,
                    invite.id
                )
            }
        val filterCount = value.filterCount
        val appConfig = viewModel.appConfig as AppConfigManager
        // Rows list every member first, then the remaining invites, in the result's order. A
        // filterCount of 3 shows as "(3)", and zero or less gives null, so no count is shown.
        val state = currentState.copy(
            isLoading = false,
            teamMemberInvites = activeUsers + pendingInvites,
            filterCount = if (filterCount > 0) "($filterCount)" else null,
            canAddMember = appConfig.canManageTeamMembers(),
            canEditRoles = AppConfigManager.isPermissionGranted(
                "canEditRolePermissions",
                appConfig.permissions?.canEditRolePermissions
            )
        )
        // Emitted only after the whole state is built, so downstream never sees half a result.
        downstream.emit(state)
    }
}
