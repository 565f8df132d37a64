package uk.co.lorrolio.telriro.account.impl.presentation

import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceAttribute
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceTrace

internal fun AccountViewModel.applyPresentedState(newState: AccountState) {
    setState(newState)

    // Runs on every emission, so the Account trace is marked successful each time.
    performanceLogger.stopTrace(
        PerformanceTrace.Account,
        attributes = mapOf(PerformanceAttribute.Success to true.toString())
    )
}
