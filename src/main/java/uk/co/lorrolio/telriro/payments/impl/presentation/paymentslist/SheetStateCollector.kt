package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist

import androidx.compose.material3.SheetState
import androidx.compose.runtime.snapshotFlow

// Forwards every change of the sheet state to the view model.
internal suspend fun collectSheetState(sheetState: SheetState, viewModel: PaymentsListViewModel) {
    // Suspends until the caller's coroutine is cancelled. snapshotFlow emits only when the read
    // value changes.
    snapshotFlow(
        PaymentsListActionLambda(sheetState, 0) as () -> Boolean
    ).collect(PaymentsListFlowCollector(viewModel, 0))
}

internal fun readSheetState(sheetState: SheetState): Boolean {
    return sheetState.isVisible
}
