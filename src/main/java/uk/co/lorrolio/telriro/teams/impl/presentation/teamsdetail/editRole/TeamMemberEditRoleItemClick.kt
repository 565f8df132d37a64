/*
 * The role-row click handler takes one RolesDescriptionEntity and is bound to the view model's
 * onItemClicked.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.editRole

import app.functions.BoundFunctionReference
import app.teams.entity.RolesDescriptionEntity

class TeamMemberEditRoleItemClick(
    private val viewModel: TeamMemberEditRoleViewModel
) : BoundFunctionReference(
    1,
    viewModel,
    TeamMemberEditRoleViewModel::class.java,
    "onItemClicked",
    "onItemClicked(Luk/co/lorrolio/telriro/teams/impl/domain/entity/RolesDescriptionEntity;)V",
    0
), Function1<RolesDescriptionEntity, Unit> by {
    /**
     * Writes only the tapped role into the selectedRole flow. The state is left as is until Done
     * copies the role in, so tapping a row never opens the dialog.
     */
    viewModel.selectedRole.value = it.role
}
