/*
 * Opens the send-money sheet by pushing SendMoneySheetState to the navigation events, and records
 * no analytics event.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list

import app.navigation4.SendMoneySheetState

internal class SendMoneyClickAction(private val viewModel: SpendingTransactionViewModel) : () -> Unit {
    override operator fun invoke() {
        viewModel.navigationEvents.setValue(SendMoneySheetState)
    }
}
