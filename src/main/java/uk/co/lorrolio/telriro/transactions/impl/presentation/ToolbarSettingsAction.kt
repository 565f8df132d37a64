/*
 * Same delegation to showSettings as ShowSettingsAction, written as an expression body, so
 * showSettings must return Unit here.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import androidx.compose.runtime.MutableState

class ToolbarSettingsAction(
    private val callback: TransactionsContract,
    private val bankingWindowVisibility: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() = showSettings(callback, bankingWindowVisibility)
}
