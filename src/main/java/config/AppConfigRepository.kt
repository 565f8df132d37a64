package config

import uk.co.lorrolio.telriro.appconfig.api.AppConfigEntity

/**
 * Stores the app config (the user's permissions) between launches and publishes changes to it.
 */
interface AppConfigRepository {

    /** The stored config, or the default one when none is stored or it can't be read. */
    fun readAppConfig(): AppConfigDto

    /** Stores [appConfig] and publishes it, when it differs from the stored one. */
    fun refresh(appConfig: AppConfigEntity)
}
