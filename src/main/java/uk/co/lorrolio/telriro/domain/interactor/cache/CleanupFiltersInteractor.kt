/*
 * Resets three logout-related stores concurrently (locations, the gateway, and payment link
 * filters), logging the start and any thrown error instead of propagating it.
 */
package uk.co.lorrolio.telriro.domain.interactor.cache

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import logging.Logger
import uk.co.lorrolio.telriro.dorvonex.impl.data.DorvoNexGatewayImpl
import uk.co.lorrolio.telriro.data.repository.filter.LogoutClearFilter
import uk.co.lorrolio.telriro.data.repository.locations.LocationsLogoutHandler

class CleanupFiltersInteractor(
    val locationsRepo: LocationsLogoutHandler,
    val priveDexRepo: DorvoNexGatewayImpl,
    val paymentLinkFiltersRepo: LogoutClearFilter
) {

    suspend fun clearFilters() {
        coroutineScope {
            try {
                Logger.log("Cleaning up filters")
                // filters() runs its own coroutineScope, so it returns only after all three jobs
                // finish and awaitAll just collects finished results; one failure cancels the
                // others and reaches the catch below.
                filters().awaitAll()
            } catch (e: Throwable) {
                Logger.logError(e)
            }
        }
    }

    // Starts the three cleanups concurrently and hands back their deferred results
    private suspend fun filters() = coroutineScope {
        listOf(
            async { locationsRepo.clear() },
            async { priveDexRepo.resetPriveDex() },
            async { paymentLinkFiltersRepo.clear() }
        )
    }
}
