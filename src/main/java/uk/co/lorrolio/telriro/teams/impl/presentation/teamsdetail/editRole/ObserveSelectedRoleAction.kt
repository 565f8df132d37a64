/*
 * Builds the selected-role flow for the edit screen, seeding it with the member's current role so
 * that collectors start from that role.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole

import app.teams.entity.RolesDescriptionEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

/**
 * first throws NoSuchElementException when no description matches teamMemberRole, for example when
 * the member is Admin and Admin was filtered out of the list.
 */
internal fun TeamMemberEditRoleFragmentViewModel.observeSelectedRole(
    roleDescriptionEntity: List<RolesDescriptionEntity>,
    teamMemberRole: CustomerRole
): Flow<CustomerRole> = selectedRole.onStart {
    // Seed the selection with the team member's current role
    selectedRole.emit(roleDescriptionEntity.first { it.role == teamMemberRole }.role)
}
