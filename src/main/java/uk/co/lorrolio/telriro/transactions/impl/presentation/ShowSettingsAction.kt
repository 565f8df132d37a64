/*
 * Passes a settings tap to showSettings with the view model and the banking window visibility
 * state; ToolbarSettingsAction does the same.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import androidx.compose.runtime.MutableState

class ShowSettingsAction(
    private val callback: TransactionsContract,
    private val bankingWindowVisibility: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showSettings(callback, bankingWindowVisibility)
    }
}
