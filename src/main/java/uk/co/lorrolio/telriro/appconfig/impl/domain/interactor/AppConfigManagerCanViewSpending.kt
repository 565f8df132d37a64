package uk.co.lorrolio.telriro.appconfig.impl.domain.interactor

import logging2.Logger2
import app.card.activation.ActivationStatuses.IncompleteStatuses as NotActivatedStatus
import uk.co.lorrolio.telriro.appconfig.impl.data.repository.AppConfigCache
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigManager.Companion.toAppConfigEntity
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull

/**
 * Checks whether Spending can be shown.
 * The result is computed once, kept in [AppConfigManager.cachedCanViewSpending] and persisted.
 *
 * @param defaultValue Returned when the result cannot be determined.
 */
internal suspend fun AppConfigManager.canViewSpending(defaultValue: Boolean): Boolean {
    Logger2.log("AppConfig -> canViewSpending")
    if (cachedCanViewSpending == null) {
        val activationState = spendingRepositoryBinder.repository.getActivationStatus().getOrNull()
            ?: return defaultValue
        // A failed fetch (null) returns defaultValue without caching, so later calls fetch again.
        cachedCanViewSpending = activationState != NotActivatedStatus
        // We have mutated [AppConfigManager]; capture the entity.
        val appConfigEntity = toAppConfigEntity()
        // Persist the updated config.
        (appConfigRepository as AppConfigCache).writeAppConfig(appConfigEntity)
    }
    Logger2.log("AppConfig -> canViewSpending: $cachedCanViewSpending")
    return cachedCanViewSpending ?: defaultValue
}
