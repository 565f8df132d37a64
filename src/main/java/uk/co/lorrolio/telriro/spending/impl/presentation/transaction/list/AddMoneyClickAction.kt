/*
 * Handles the add-money tap by recording an analytics event and then pushing AddMoneySheetState to
 * the view model's navigation events.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list

import app.analytics.events.SpendingClickedDownloadStatementsEvent
import app.navigation4.AddMoneySheetState

internal class AddMoneyClickAction(private val viewModel: SpendingTransactionViewModel) : () -> Unit {
    override operator fun invoke() {
        viewModel.analytics.trackEvent(SpendingClickedDownloadStatementsEvent.INSTANCE)
        // Setting the value lets the screen's navigation observer open the add-money sheet.
        viewModel.navigationEvents.setValue(AddMoneySheetState)
    }
}
