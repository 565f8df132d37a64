package uk.co.lorrolio.telriro.appconfig.impl.domain.interactor

import uk.co.lorrolio.telriro.appconfig.impl.data.repository.AppConfigCache
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigManager.Companion.toAppConfigEntity

/**
 * Fetches the permissions from the server and persists the resulting config.
 */
internal suspend fun AppConfigManager.loadPermissions() {
    getPermissionsFromServer()
    // The entity is built only after the fetch, so the persisted config includes whatever the
    // fetch changed.
    val appConfigEntity = toAppConfigEntity()
    // Persist the updated config.
    (appConfigRepository as AppConfigCache).writeAppConfig(appConfigEntity)
}
