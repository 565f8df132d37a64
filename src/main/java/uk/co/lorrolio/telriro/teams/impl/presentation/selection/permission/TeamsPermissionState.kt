/*
 * An immutable snapshot of the permissions screen, with permissions grouped under category names
 * and a one-time error that the screen consumes.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission

import app.teams.entity.PermissionEntity
import app.presets.OnceValue
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CustomerRole

data class TeamsPermissionState(
    val isLoading: Boolean,
    val role: CustomerRole?,
    val permissionCategory: Map<String, List<PermissionEntity>>?,
    val isPermissionDialogVisible: Boolean,
    val canEditPermissions: Boolean,
    val canResetButton: Boolean,
    val error: OnceValue<Throwable>?
)
