/*
 * Saves the picked role to the selected-role store, then sets a navigation event chosen from that
 * role.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add

import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

internal class ItemClickAction(
    private val viewModel: TeamsAddRoleViewModel,
) : (CustomerRole) -> Unit {

    override fun invoke(role: CustomerRole) {
        viewModel.apply {
            selectedRoleStore.saveSelectedRole(role)

            // Admin maps to RoleAddDefaultChoice; every other role, Viewer for one, maps to
            // RoleAddOwnerChoice.
            val roleChoice = when (role) {
                CustomerRole.Admin -> RoleAddDefaultChoice.INSTANCE

                else -> RoleAddOwnerChoice.INSTANCE
            }

            navigationEvents.value = roleChoice
        }
    }
}
