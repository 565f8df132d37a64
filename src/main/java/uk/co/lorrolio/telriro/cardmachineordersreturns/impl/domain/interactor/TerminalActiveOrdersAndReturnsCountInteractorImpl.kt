/*
 * Adds the active order and return counts from two interactors, which run concurrently inside one
 * coroutine scope, so a failure in either propagates out of invoke.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * The implementation of the TerminalActiveOrdersAndReturnsCountInteractor
 * interface, which is responsible for providing the active orders and
 * returns count.
 * @see [TerminalActiveOrdersAndReturnsCountInteractor]
 */
internal class TerminalActiveOrdersAndReturnsCountInteractorImpl(
    private val ordersCountInteractor: TerminalActiveOrdersCountInteractor,
    private val returnsCountInteractor: TerminalActiveReturnsCountInteractor
) : TerminalActiveOrdersAndReturnsCountInteractor {
    override suspend fun invoke(): Int? = coroutineScope {
        // Both lookups start before either is awaited, so they overlap.
        val activeOrdersCount = async { ordersCountInteractor.invoke() }
        val activeReturnsCount = async { returnsCountInteractor.invoke() }

        val ordersCount = activeOrdersCount.await()
        val returnsCount = activeReturnsCount.await()

        return@coroutineScope when {
            ordersCount != null && returnsCount != null -> ordersCount + returnsCount
            // A null count counts as missing rather than zero: orders null and returns 3 gives 3;
            // both null gives null.
            ordersCount == null -> returnsCount
            else -> ordersCount
        }
    }
}
