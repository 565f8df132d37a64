/*
 * Loads the selected role's permissions and then keeps collecting selection changes into a
 * PermissionStateCollector until the coroutine is cancelled. Any failure, including a bad cast,
 * goes to handleError.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import app.constants.ErrorResult
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

internal suspend inline fun TeamsPermissionsViewModel.loadPermissions() = try {
    // Only the first emitted role is used; a value that is not a CustomerRole throws and ends up
    // in the outer catch.
    val role = repository.selectedRole.first() as CustomerRole
    val customerUuid = rolePermissionsInteractor.customersRepo.getCustomerId()
    val response = rolePermissionsInteractor.rolePermissionsRepo.getRolePermissions(
        customerUuid = customerUuid,
        role = role
    )
    response.getOrNull()?.also { permissions ->
        // The initial selection is seeded once collection of the selection flow starts.
        selectionFlow
            .onStart { observeSelectedPermissionIds(permissions) }
            .collect(PermissionStateCollector(this, role, permissions))
    } ?: run {
        // A null value that is not an ErrorResult makes this cast throw, which the outer catch
        // also sends to handleError.
        handleError((response as ErrorResult).error)
    }
} catch (e: Throwable) {
    handleError(e)
}
