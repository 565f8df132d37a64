/*
 * Rebuilds the permissions screen state each time a new set of selected permission names arrives,
 * turning on each permission whose name is in that set. The Owner and Admin roles never get edit
 * or reset rights.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission

import app.teams.entity.PermissionEntity
import kotlinx.coroutines.flow.FlowCollector
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

internal class PermissionStateCollector(
    private val viewModel: TeamsPermissionsFragmentViewModel,
    private val role: CustomerRole?,
    private val permissionCategories: Map<String, List<PermissionEntity>>
) : FlowCollector<Set<String>> {
    override suspend fun emit(selections: Set<String>) {
        var viewModelState = viewModel.state
        val updatedPermissions = mutableMapOf<String, List<PermissionEntity>>()
        // Each category keeps its key and its permission order, and only the enabled flag changes;
        // with selections {"a"}, permission "a" becomes enabled and "b" becomes disabled.
        permissionCategories.forEach { category ->
            updatedPermissions[category.key] = category.value.map { permission ->
                PermissionEntity(
                    name = permission.name,
                    title = permission.title,
                    enabled = permission.name in selections
                )
            }
        }
        // A null role passes both role checks. In that case, reset turns on as soon as the
        // selections differ from viewModel.currentSelection.
        viewModelState = viewModelState.copy(
            isLoading = false,
            role = role,
            permissionCategory = updatedPermissions,
            canEditPermissions = permissionCategories.isNotEmpty() && role != CustomerRole.Owner && role != CustomerRole.Admin,
            canResetButton = selections != viewModel.currentSelection &&
                role != CustomerRole.Owner &&
                role != CustomerRole.Admin
        )
        viewModel.state = viewModelState
    }
}
