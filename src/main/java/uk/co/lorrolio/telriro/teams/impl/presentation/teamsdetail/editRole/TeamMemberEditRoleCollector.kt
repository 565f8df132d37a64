/*
 * Mirrors each emitted selected role into screen state, also writing the given role descriptions
 * and the member's location ids and clearing loading.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole

import app.teams.entity.RolesDescriptionEntity
import app.teams.entity.TeamMemberEntity

internal suspend fun TeamMemberEditRoleFragmentViewModel.collectSelectedRole(
    entity: TeamMemberEntity,
    roleDescriptionEntity: List<RolesDescriptionEntity>
) {
    // collect returns only when the flow completes, so the calling coroutine waits here until
    // then.
    observeSelectedRole(roleDescriptionEntity, entity.role)
        .collect { role ->
            state = state.copy(
                isLoading = false,
                roleDescriptions = roleDescriptionEntity,
                selectedRole = role,
                locationIds = entity.locationIds
            )
        }
}
