/*
 * Sends the edited permission map for a role to the teams repository under the current customer id
 * and passes any error result to handleError. Only a success result reaches the second step, which
 * publishes a PermissionSelectionByName holding the formatted "permissions updated" string.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission

import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

internal suspend inline fun TeamsPermissionsViewModel.submitRolePermissions(
    role: CustomerRole,
    permissions: Map<String, Boolean>
) {
    val customerId = permissionsInteractor.customersRepo.getCustomerId()
    var status = permissionsInteractor.teamsRepo
        .updatePermissions(customerId, role, permissions)
    // A failure while handling the outcome is wrapped into an error result.
    try {
        when (status) {
            is SuccessResult -> Unit
            is ErrorResult -> handleError(status.error)
        }
    } catch (e: Throwable) {
        // An exception thrown while handling the result leaves status as an error, so the success
        // step below does nothing.
        status = ErrorResult(e, true)
    }
    try {
        when (status) {
            is SuccessResult -> {
                // Uses role.name when the event handler has no display name for this role.
                val roleName = eventHandler.getDisplayName(role) ?: role.name
                errorMapper.value = PermissionSelectionByName(
                    resources.getString(
                        R.string.team_overview_role_permissions_updated_toast_body,
                        roleName
                    )
                )
            }
            is ErrorResult -> Unit
        }
    } catch (e: Throwable) {
        ErrorResult(e, true)
    }
}
