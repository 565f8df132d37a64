/*
 * Marks one banking window as selected in the view model's state and clears the flag on all the
 * others, then publishes the new list.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.bankingwindow

import app.payment.BankingWindowEntity as BankingWindow
internal class SelectOptionCoroutine(
    private val viewModel: BankingWindowViewModel,
    private val id: String) {
    suspend operator fun invoke() {
        val currentState = viewModel.stateFlow.value
        // An id that matches no entry leaves every window unselected, and entries that share the
        // id are all selected.
        val updatedList = viewModel.stateFlow.value.bankingWindows.map { bankingWindow ->
            BankingWindow(
                isSelected = bankingWindow.id == id,
                id = bankingWindow.id,
                fromTime = bankingWindow.fromTime,
                toTime = bankingWindow.toTime,
                isDefault = bankingWindow.isDefault
            )
        }
        viewModel.stateFlow.value = currentState.copy(bankingWindows = updatedList)
    }
}
