/*
 * Holds the windows the sheet lists and an optional OnceValue that, when present, makes the sheet
 * hide.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.bankingwindow

import app.payment.BankingWindowEntity as BankingWindow
import app.presets.OnceValue

internal data class UiState(
    val bankingWindows: List<BankingWindow> = emptyList(),
    val hideSheet: OnceValue<Unit>? = null,
)
