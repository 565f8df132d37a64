/*
 * Adds the active terminal order and return counts into one total, computed on the io dispatcher.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor

import dispatcher.AppDispatchers
import kotlinx.coroutines.withContext

class TerminalActiveOrdersAndReturnsCountInteractorImpl(
    private val ordersCountInteractor: TerminalActiveOrdersCountInteractor,
    private val returnsCountInteractor: TerminalActiveReturnsCountInteractor,
    private val dispatchers: AppDispatchers
) {
    suspend operator fun invoke() =
        withContext(dispatchers.io) {
            val ordersCount = ordersCountInteractor()
            val returnsCount = returnsCountInteractor()

            // A missing count counts as zero, so orders 3 and returns null give 3. Only when both
            // are null is the result null, which keeps an unknown total apart from a real zero.
            if (ordersCount != null || returnsCount != null) {
                val activeOrders = ordersCount ?: 0
                val activeReturns = returnsCount ?: 0
                activeOrders + activeReturns
            } else {
                null
            }
        }
}
