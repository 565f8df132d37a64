/*
 * Collects the data store's setting items for as long as the flow emits, passing each emission and
 * the repository to settingItemsCollector.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.settings

internal suspend fun SpendingSettingsViewModel.fetchSettingItems() {
    val repository = settingItemsUseCase.repository
    repository.dataStore.settingItems.collect { settingItems ->
        this@fetchSettingItems.settingItemsCollector(settingItems, repository)
    }
}
