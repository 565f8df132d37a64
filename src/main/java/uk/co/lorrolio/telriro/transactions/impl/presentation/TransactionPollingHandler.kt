/*
 * Calls the polling interactor every five seconds while active, handing each successful result to
 * pollingToggle and logging each error. Clearing active stops the loop after its current wait. A
 * paused handler refuses to start, but a running loop never checks paused. A generation counter
 * lets a restart during the wait take over from the older loop.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import kotlinx.coroutines.delay
import logging.Logger
import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.transactions.impl.domain.entity.TransactionsFilter
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.GetTransactionsPollingInteractor
import uk.co.lorrolio.telriro.transactions.impl.domain.interactor.GetTransactionsPollingInteractor.SelectedUserNotFoundException

class TransactionPollingHandler(
    val interactor: GetTransactionsPollingInteractor,
) {
    var active = false
    var paused = false
    /**
     * Bumped on each start; a loop that no longer matches it ends.
     */
    private var generation = 0

    /**
     * active and paused under the names the transactions view model sets them by.
     */
    var isPolling: Boolean
        get() = active
        set(value) {
            active = value
        }

    /**
     * Keeps the Java setter name setIsPaused rather than the default setPaused.
     */
    @set:JvmName("setIsPaused")
    var isPaused: Boolean
        get() = paused
        set(value) {
            paused = value
        }

    suspend fun startPolling(
        lastTransactionDate: String?,
        filter: TransactionsFilter,
        search: String?,
        pollingToggle: (Boolean) -> Unit,
    ) {

        if (active || paused) return

        active = true
        val loop = ++generation

        while (active) {
            // The same date, filter and search are sent on every pass.
            when (val polling = interactor.invoke(lastTransactionDate, filter, search)) {
                is SuccessResult -> pollingToggle(polling.data)
                is ErrorResult -> {
                    val error = polling.error
                    // A missing selected user ends polling after the next wait; other errors keep
                    // it going.
                    if (error is SelectedUserNotFoundException) {
                        active = false
                    }
                    Logger.e(error)
                }
            }
            delay(POLLING_INTERVAL_MS)
            // Stopped and started again during the wait: the newer loop polls, this one ends.
            if (loop != generation) return
        }
    }

    companion object {
        private const val POLLING_INTERVAL_MS = 5000L
    }
}
