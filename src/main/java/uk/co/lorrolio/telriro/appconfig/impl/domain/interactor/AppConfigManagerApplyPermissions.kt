package uk.co.lorrolio.telriro.appconfig.impl.domain.interactor

import permissions.Permissions

/**
 * Clears the cached state if [selectedCustomerId] has changed, then stores [newPermissions].
 *
 * @param newPermissions The latest [Permissions] received.
 */
 internal suspend fun AppConfigManager.applyPermissions(
    selectedCustomerId: String?,
    newPermissions: Permissions
) {
    // Reset the cached state if [selectedCustomerId] has changed.
    if (selectedCustomerId != customerId) {
        // This runs before the new id and permissions are stored, so clear() cannot wipe them. A
        // change to or from a null id also triggers it.
        clear()
        // Cache the latest [selectedCustomerId]
        customerId = selectedCustomerId
    }
    // Cache the fresh [Permissions]
    permissions = newPermissions
}
