package uk.co.lorrolio.telriro.appconfig.impl.domain.interactor

import app.lending.state.EmptyApplicationStatus
import logging2.Logger2
import uk.co.lorrolio.telriro.appconfig.impl.data.repository.AppConfigCache
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigManager.Companion.toAppConfigEntity
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull

/**
 * Checks whether Business Funding can be shown.
 * The result is computed once, kept in [AppConfigManager.cachedCanViewBusinessFunding] and persisted.
 *
 * @param defaultValue Returned when the result cannot be determined.
 */
internal suspend fun AppConfigManager.canViewBusinessFunding(defaultValue: Boolean): Boolean {
    Logger2.log("AppConfig -> canViewBusinessFunding")
    if (cachedCanViewBusinessFunding == null) {
        // Missing permissions lead to false, as does an empty application
        // status.
        businessFundingInteractor.repository.fetchOffer(null, null).getOrNull()?.let { application ->
            cachedCanViewBusinessFunding = permissions?.businessFunding == true &&
                    application != EmptyApplicationStatus
        } ?: run {
            // The failure case caches nothing, so later calls retry the fetch.
            return defaultValue
        }
        // We have mutated [AppConfigManager]; capture the entity.
        val appConfigEntity = toAppConfigEntity()
        // Persist the updated config.
        (appConfigRepository as AppConfigCache).writeAppConfig(appConfigEntity)
    }
    Logger2.log("AppConfig -> canViewBusinessFunding: $cachedCanViewBusinessFunding")
    return cachedCanViewBusinessFunding ?: defaultValue
}
