package uk.co.lorrolio.telriro.appconfig.impl.domain.interactor

import config.AppConfigRepository
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import uk.co.lorrolio.telriro.appconfig.api.AppConfigEntity
import uk.co.lorrolio.telriro.appconfig.impl.data.repository.AppConfigCache

class AppConfigFlowProvider(private val appConfigRepository: AppConfigRepository) {
    /**
     * Exposes the cache state read-only through asStateFlow. The repository must be an
     * AppConfigCache, or the cast throws.
     */
    fun getConfigFlow(): Flow<AppConfigEntity> {
        val state = (appConfigRepository as AppConfigCache).appConfigState
        return state.value.asStateFlow()
    }

    /** One Unit for each app config the cache holds, for readers that re-read a flag each time. */
    fun observe(): Flow<Unit> = getConfigFlow().map { }
}
