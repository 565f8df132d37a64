package uk.co.lorrolio.telriro.transactions.impl.presentation

import androidx.compose.runtime.MutableState

/**
 * The toolbar's settings action: opens the banking window sheet.
 */
internal fun showSettings(callback: TransactionsContract, bankingWindowVisibility: MutableState<Boolean>) {
    bankingWindowVisibility.value = true
}
