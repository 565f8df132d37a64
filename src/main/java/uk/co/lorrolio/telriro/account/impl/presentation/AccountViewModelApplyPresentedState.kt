package uk.co.lorrolio.telriro.account.impl.presentation

import com.google.android.gms.internal.mlkit_vision_barcode.b

import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceAttribute
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceTrace

internal fun AccountViewModel.applyPresentedState(newState: AccountState) {
    setState(newState)

    // Runs on every emission, so the Account trace is marked successful each time.
    performanceLogger.b(
        PerformanceTrace.Account,
        attributes = mapOf(PerformanceAttribute.Success to true.toString())
    )
}
