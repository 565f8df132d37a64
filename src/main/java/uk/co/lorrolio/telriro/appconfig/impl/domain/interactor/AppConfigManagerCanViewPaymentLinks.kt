package uk.co.lorrolio.telriro.appconfig.impl.domain.interactor

import logging2.Logger2
import uk.co.lorrolio.telriro.appconfig.impl.data.repository.AppConfigCache
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigManager.Companion.toAppConfigEntity
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull

/**
 * Checks whether Payment Links can be shown.
 * The result is computed once, kept in [AppConfigManager.cachedCanViewPaymentLinks] and persisted.
 *
 * @param defaultValue Returned when the result cannot be determined.
 */
internal suspend fun AppConfigManager.canViewPaymentLinks(defaultValue: Boolean): Boolean {
    Logger2.log("AppConfig -> canViewPaymentLinks")
    if (cachedCanViewPaymentLinks == null) {
        // Locations are fetched even when the permission is absent. A failed fetch gives null,
        // which counts as zero locations.
        val locations = locationsInteractor.getRemotePaymentLocations().getOrNull()
        cachedCanViewPaymentLinks = if (permissions?.paymentLinks == true) {
            (locations?.size ?: 0) > 0
        } else {
            // Every branch caches a non-null value, so defaultValue is not returned once this
            // block has run.
            false
        }
        // We have mutated [AppConfigManager]; capture the entity.
        val appConfigEntity = toAppConfigEntity()
        // Persist the updated config.
        (appConfigRepository as AppConfigCache).writeAppConfig(appConfigEntity)
    }
    Logger2.log("AppConfig -> canViewPaymentLinks: $cachedCanViewPaymentLinks")
    return cachedCanViewPaymentLinks ?: defaultValue
}
