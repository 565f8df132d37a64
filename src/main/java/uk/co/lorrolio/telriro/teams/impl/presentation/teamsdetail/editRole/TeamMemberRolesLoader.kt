/*
 * Fetches the team member's invites for contactId and, on success, passes them with the filtered
 * role descriptions to collectSelectedRole, returning the fetch result.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole

import app.constants.ConstantsHolder
import app.teams.entity.RolesDescriptionEntity
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccessSuspend
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

internal suspend fun TeamMemberEditRoleFragmentViewModel.loadTeamMemberRoles(roleDescriptions: List<RolesDescriptionEntity>): ConstantsHolder<*> {
    // Drops Admin so the stored descriptions never offer it; for example, [Admin, X, Y] becomes
    // [X, Y].
    val filteredRoleDescription: List<RolesDescriptionEntity> = roleDescriptions.filterNot {
        it.role == CustomerRole.Admin
    }

    return activeTeamMemberInteractor.fetchTeamMemberInvites(contactId = contactId)
        .onSuccessSuspend { entity ->
            collectSelectedRole(entity, filteredRoleDescription)
        }
}
