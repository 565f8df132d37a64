package uk.co.lorrolio.telriro.appconfig.impl.domain.interactor

import dispatchers.DispatcherProvider
import kotlinx.coroutines.withContext
import uk.co.lorrolio.telriro.domain.interactor.account.AccountInteractor

/**
 * This class is responsible for refreshing the app config of this app
 */
class RefreshAppConfigInteractorImpl(
    private val appConfigManager: AppConfigManager,
    private val dispatcherProvider: DispatcherProvider
) : AccountInteractor {
    /**
     * Loads permissions on the io dispatcher. Load failures are logged inside AppConfigManager
     * rather than thrown here.
     */
    suspend fun start() {
        return withContext(dispatcherProvider.io()) { appConfigManager.loadPermissions() }
    }

    /**
     * An account fetch only refreshes permissions through start().
     */
    override suspend fun fetchAccount() {
        start()
    }
}
