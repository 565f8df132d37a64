/*
 * Calls the injected startPolling callback on each invoke and returns as soon as that callback
 * returns.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.state

import kotlinx.coroutines.CoroutineScope

internal class BusinessFundingStateStartPollingCoroutine(
    private val startPolling: () -> Unit,
) {
    internal suspend operator fun invoke(scope: CoroutineScope): Unit = startPolling.invoke()
}
