package uk.co.lorrolio.telriro.spending.impl.data.repository

import app.card.CardEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

/**
 * The card settings the settings screen lists: rebuilt by SettingItemsCollector on every update of
 * the selected card.
 */
class SpendingSettingsDataStore(private val repository: SpendingRepositoryImpl) {
    @Suppress("UNCHECKED_CAST")
    val settingItems: Flow<List<Any?>> = flow {
        (repository.cacheRepository.errorState as StateFlow<CardEntity?>)
            .collect(SettingItemsCollector(this, repository))
    }
}
