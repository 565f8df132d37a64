/*
 * Sets RoleAddAdminChoice on the view model's navigation events when invoked.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.add

internal class BackClickAction(
    private val viewModel: TeamsAddRoleViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.navigationEvents.value = RoleAddAdminChoice.INSTANCE
    }
}
