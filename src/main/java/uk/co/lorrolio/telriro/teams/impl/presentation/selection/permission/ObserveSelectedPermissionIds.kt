/*
 * Flattens the permission groups into the set of names marked enabled, for example {a:[x on, y
 * off], b:[z on]} gives {x, z}.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.selection.permission

import app.teams.entity.PermissionEntity

internal suspend inline fun TeamsPermissionsViewModel.observeSelectedPermissionIds(
    permissions: Map<String, List<PermissionEntity>>
) {
    selectionFlow.emit(
        permissions
            .flatMap { it.value }
            .filter { it.enabled }
            .map { it.name }
            .toSet()
            .also {
                // Stored as the baseline that OnResetClick restores.
                currentSelection = it
            }
    )
}
