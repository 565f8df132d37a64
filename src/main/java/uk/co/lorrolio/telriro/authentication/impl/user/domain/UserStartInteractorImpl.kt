package uk.co.lorrolio.telriro.authentication.impl.user.domain

import com.google.common.collect.ImmutableSet
import logging2.logger
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import uk.co.lorrolio.telriro.authentication.login.api.UserStartPriority
import dispatchers.DispatcherProvider
import startup.StartupInteractor

@Suppress("TooGenericExceptionCaught")
class UserStartInteractorImpl(
    private val onUserStartSet: ImmutableSet<StartupInteractor>,
    private val dispatcherProvider: DispatcherProvider
) {

    /**
     * The tiers run strictly in order. Starters within a tier run concurrently, and the next tier
     * waits for all of them.
     */
    suspend fun start() {
        try {
            logger.info("On user start running")

            val prioritisedSet = onUserStartSet.prioritise()

            withContext(dispatcherProvider.io()) {
                // A tier with no starters is skipped.
                prioritisedSet[UserStartPriority.High].orEmpty()
                    .map { starter -> async { starter.start() } }
                    .awaitAll()
            }
            withContext(dispatcherProvider.io()) {
                prioritisedSet[UserStartPriority.Mid].orEmpty()
                    .map { starter -> async { starter.start() } }
                    .awaitAll()
            }
            withContext(dispatcherProvider.io()) {
                prioritisedSet[UserStartPriority.Low].orEmpty()
                    .map { starter -> async { starter.start() } }
                    .awaitAll()
            }
        } catch (t: Throwable) {
            logger.error(t, "On user start error")
        } finally {
            logger.info("On user start finished")
        }
    }

    private fun Set<StartupInteractor>.prioritise() = groupBy {
        it.getStartPriority()
    }
}
