/*
 * Clears every logout handler in three tiers, one after another, on the IO dispatcher. logout
 * groups the injected handlers by their priority and calls doLogout for High, then Mid, then Low.
 * Each call finishes its tier before the next one starts.
 */
package uk.co.lorrolio.telriro.authentication.impl.logout.domain

import com.google.common.collect.ImmutableSet
import dispatchers.DispatcherProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import logging.log
import logout.LogoutHandler
import uk.co.lorrolio.telriro.authentication.logout.api.LogoutPriority

class LogoutInteractorImpl(
    private val onLogoutSet: ImmutableSet<LogoutHandler>,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * Runs the logout actions of every handler in [onLogoutSet], grouped by priority from High to Low.
     * Any error is logged and not rethrown.
     */
    suspend fun logout() {
        try {
            log.info("Logging out user")
            val logoutHandlersAsClasses = onLogoutSet.map { it.javaClass }
            log.debug("Logging out from $logoutHandlersAsClasses")
            // Only priorities that some handler reports become keys, so a tier with no handlers
            // has no entry.
            val onLogoutsByPriority = onLogoutSet.groupBy {
                it.getLogoutPriority()
            }
            doLogout(onLogoutsByPriority, LogoutPriority.High)
            doLogout(onLogoutsByPriority, LogoutPriority.Mid)
            doLogout(onLogoutsByPriority, LogoutPriority.Low)
        } catch (e: Throwable) {
            log.error(e, "Logout error")
        } finally {
            log.info("Logout finished")
        }
    }

    private suspend fun doLogout(onLogoutsByPriority: Map<LogoutPriority, List<LogoutHandler>>, priority: LogoutPriority) {
        withContext(dispatcherProvider.io) {
            log.info("OnLogout - Logging out ${priority.name} priority")
            // A missing tier returns only from withContext, so the following tiers still run.
            val logoutHandlersPerPriority = onLogoutsByPriority[priority] ?: return@withContext
            // Handlers of the same priority run concurrently
            val onLogouts = logoutHandlersPerPriority.map {
                async { it.clear() }
            }
            // If a handler fails, awaitAll throws into logout's catch, and lower-priority tiers
            // are then skipped.
            onLogouts.awaitAll()
        }
    }
}
