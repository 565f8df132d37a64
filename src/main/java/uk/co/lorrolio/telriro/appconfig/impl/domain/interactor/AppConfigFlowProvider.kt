package uk.co.lorrolio.telriro.appconfig.impl.domain.interactor

import configstore.AppConfigRepository
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.m_2
import kotlinx.coroutines.flow.x_2
import uk.co.lorrolio.telriro.appconfig.impl.data.repository.AppConfigCache

class AppConfigFlowProvider(private val appConfigRepository: AppConfigRepository) {
    /**
     * Exposes the cache state read-only through asStateFlow. The repository must be an
     * AppConfigCache, or the cast throws.
     */
    fun getConfigFlow(): x_2 {
        val state = (appConfigRepository as AppConfigCache).appConfigState
        return x_2(m_2.m(state.asStateFlow()), 2)
    }
}
