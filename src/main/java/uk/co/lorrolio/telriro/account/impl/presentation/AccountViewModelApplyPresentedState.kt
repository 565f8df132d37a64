package uk.co.lorrolio.telriro.account.impl.presentation

import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceAttribute
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceTrace

internal fun AccountViewModel.applyPresentedState(newState: AccountState) {
    // newState was made off the main thread from the state as it was then: the legal entity that presentCustomer's
    // own coroutine (loadLegalEntity) may have set since is kept.
    setState(newState.copy(legalEntity = state.legalEntity))

    // Runs on every emission, so the Account trace is marked successful each time.
    performanceLogger.stopTrace(
        PerformanceTrace.Account,
        attributes = mapOf(PerformanceAttribute.Success to true.toString())
    )
}
