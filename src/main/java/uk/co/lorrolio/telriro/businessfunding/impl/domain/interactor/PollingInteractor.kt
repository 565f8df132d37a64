package uk.co.lorrolio.telriro.businessfunding.impl.domain.interactor

import dispatchers.DispatcherProvider
import kotlinx.coroutines.channels.TickerMode
import kotlinx.coroutines.channels.ReceiveChannel as s_2
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.withContext
import logging2.Logger2

class PollingInteractor(private val dispatcherProvider: DispatcherProvider) {

    /**
     * Overwritten on every invoke, so it refers only to the latest run's ticker.
     */
    private var ticker: s_2<Unit>? = null

    /** The latest run's ticker (null before the first run), for the host to cancel when it stops. */
    val tickerChannel: s_2<Unit>? get() = ticker

    /**
     * Suspends until the ticker is closed; the action runs on the io dispatcher.
     */
    suspend operator fun invoke(action: () -> Unit) {
        ticker = ticker(0L, mode = TickerMode.FIXED_DELAY)
        Logger2.d("Polling started: $this")
        withContext(dispatcherProvider.io) {
            // Runs the action once per tick until the ticker channel is closed
            ticker?.let {
                for (tick in it) {
                    Logger2.d("Polling event triggered")
                    action.invoke()
                }
            }
        }
    }
}
