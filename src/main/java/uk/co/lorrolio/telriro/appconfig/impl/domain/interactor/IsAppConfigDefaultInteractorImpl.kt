/*
 * At startup, with low priority, switches to the IO dispatcher and compares the config currently
 * held by the AppConfigCache behind the repository with AppConfigCache.DEFAULT_APP_CONFIG.
 */
package uk.co.lorrolio.telriro.appconfig.impl.domain.interactor

import config.AppConfigRepository
import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import startup.StartupInteractor
import uk.co.lorrolio.telriro.appconfig.impl.data.repository.AppConfigCache
import uk.co.lorrolio.telriro.authentication.login.api.UserStartPriority

class IsAppConfigDefaultInteractorImpl(
    private val appConfigRepository: AppConfigRepository,
    private val dispatchers: DispatcherProvider,
) : StartupInteractor {
    override fun getStartPriority(): UserStartPriority = UserStartPriority.Low

    /**
     * Needs the repository to be an AppConfigCache; any other implementation makes the cast throw
     * ClassCastException.
     */
    override suspend fun start() {
        withContext(dispatchers.io()) {
            (appConfigRepository as AppConfigCache).appConfigState.value.value == AppConfigCache.DEFAULT_APP_CONFIG
        }
    }
}
