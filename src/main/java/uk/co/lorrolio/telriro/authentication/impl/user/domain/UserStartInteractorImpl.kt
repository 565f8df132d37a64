/*
 * Runs the injected StartupInteractor set once a user starts, grouped by each starter's start
 * priority. All High starters run concurrently on the IO dispatcher, then all Mid starters, then
 * all Low starters, and each tier is awaited before the next begins. start logs any failure and
 * swallows it, while preloadUserData does the same run but returns whether it completed. getUser
 * delegates to UserInteractorImpl.
 */
package uk.co.lorrolio.telriro.authentication.impl.user.domain

import com.google.common.collect.ImmutableSet
import logging2.logger
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import uk.co.lorrolio.telriro.authentication.login.api.UserStartPriority
import dispatchers.DispatcherProvider
import startup.StartupInteractor
import app.profile.model.UserEntity
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull

@Suppress("TooGenericExceptionCaught")
class UserStartInteractorImpl(
    private val onUserStartSet: ImmutableSet<StartupInteractor>,
    private val dispatcherProvider: DispatcherProvider,
    private val userInteractor: UserInteractorImpl,
) {

    /** The signed-in user kept on this device; null when there is none or it can't be read. */
    suspend fun getUser(): UserEntity? = userInteractor.getUser().getOrNull()

    /**
     * Runs the starters tier by tier as [start] does, but reports the outcome: false when one of
     * them failed (e.g. no network, not authenticated), true when all of them finished.
     */
    suspend fun preloadUserData(): Boolean = try {
        logger.info("Preloading user data")
        val prioritisedSet = onUserStartSet.prioritise()
        // If one starter throws, awaitAll fails, the tier's other starters are cancelled, and the
        // exception leaves the loop, so later tiers never run.
        for (priority in listOf(UserStartPriority.High, UserStartPriority.Mid, UserStartPriority.Low)) {
            withContext(dispatcherProvider.io()) {
                prioritisedSet[priority].orEmpty()
                    .map { starter -> async { starter.start() } }
                    .awaitAll()
            }
        }
        true
    } catch (t: Throwable) {
        logger.error(t, "Preloading user data failed")
        false
    }


    suspend fun start() {
        try {
            logger.info("On user start running")

            val prioritisedSet = onUserStartSet.prioritise()

            withContext(dispatcherProvider.io()) {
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
            // The error is logged and not rethrown, so callers of start cannot tell a failed run
            // from a finished one, and tiers after the failing one are skipped.
            logger.error(t, "On user start error")
        } finally {
            logger.info("On user start finished")
        }
    }

    /**
     * groupBy builds a map from priority to its starters in set iteration order. A priority with
     * no starters has no key, which is why each lookup uses orEmpty.
     */
    private fun Set<StartupInteractor>.prioritise() = groupBy {
        it.getStartPriority()
    }
}
