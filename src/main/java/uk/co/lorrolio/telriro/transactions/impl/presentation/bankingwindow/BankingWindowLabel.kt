package uk.co.lorrolio.telriro.transactions.impl.presentation.bankingwindow

import app.payment.BankingWindowEntity as BankingWindow

/**
 * The window as "from - to", e.g. "03:00 - 03:00": the sheet's row label and the value tracked
 * when a window is applied.
 */
internal fun bankingWindowLabel(window: BankingWindow): String {
    return "${window.fromTime} - ${window.toTime}"
}
