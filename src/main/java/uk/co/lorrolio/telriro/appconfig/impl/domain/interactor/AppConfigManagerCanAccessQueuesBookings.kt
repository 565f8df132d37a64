package uk.co.lorrolio.telriro.appconfig.impl.domain.interactor

import logging2.Logger2
import uk.co.lorrolio.telriro.appconfig.impl.data.repository.AppConfigCache
import uk.co.lorrolio.telriro.appconfig.impl.domain.interactor.AppConfigManager.Companion.toAppConfigEntity
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull

/**
 * Checks whether Queues/Bookings can be accessed for the selected customer.
 * The result is computed once, kept in [AppConfigManager.cachedCanAccessQueues] and persisted.
 *
 * @param defaultValue Returned when the result cannot be determined.
 */
internal suspend fun AppConfigManager.canAccessQueuesBookings(defaultValue: Boolean): Boolean {
    Logger2.log("AppConfig -> canAccessQueuesBookings")
    if (cachedCanAccessQueues == null) {
        // Without a customer id the flag stays null. The config is still written, this call
        // returns defaultValue, and the next call tries again.
        customersRepo.getSelectedCustomer().getOrNull()?.also { customerId ->
            cachedCanAccessQueues = queuesRepository.isEligable(customerId)
        }
        // We have mutated [AppConfigManager]; capture the entity.
        val appConfigEntity = toAppConfigEntity()
        // Persist the updated config.
        (appConfigRepository as AppConfigCache).writeAppConfig(appConfigEntity)
    }
    Logger2.log("AppConfig -> canAccessQueuesBookings: $cachedCanAccessQueues")
    return cachedCanAccessQueues ?: defaultValue
}
