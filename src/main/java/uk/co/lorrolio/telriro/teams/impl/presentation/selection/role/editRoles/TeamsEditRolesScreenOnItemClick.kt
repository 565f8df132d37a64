/*
 * Handles a role click by saving the role and emitting NavigateRoleItem straight away. A separate
 * coroutine looks up the customer's permissions for that role and tracks the names of the enabled
 * ones.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.analytics.events.ClickedRole
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

internal class TeamsEditRolesScreenOnItemClick(private val viewModel: TeamsEditRolesFragmentViewModel) :
  (CustomerRole) -> Unit {
  override fun invoke(role: CustomerRole) {
    // Tracking the enabled permissions of the clicked role; failures are ignored.
    viewModel.viewModelScope.launch {
      // Any failure in the customer-id or permission lookup is caught here, so it does not reach
      // the click path.
      runCatching {
        val customerId = viewModel.getRolePermissionsInteractor.customersRepo.getCustomerId()
        val permissions = viewModel.getRolePermissionsInteractor.rolePermissionsRepo
          .getRolePermissions(customerId, role)
          .getOrNull()
          ?.values
          ?.flatten()
          ?.filter { permission -> permission.enabled }
          ?.map { permission -> permission.name }
        // Nothing is tracked when the permission result is absent, but an empty list of enabled
        // permissions is still tracked.
        permissions?.let { allowedPermissions ->
          viewModel.tracker.track(ClickedRole(role.name, allowedPermissions))
        }
      }
    }
    // This runs right after the launch, without waiting for the tracking coroutine to finish.
    viewModel.dependencyHolder.saveSelectedRole(role)
    viewModel.navigationEvent.value = NavigateRoleItem(role.name)
  }
}
