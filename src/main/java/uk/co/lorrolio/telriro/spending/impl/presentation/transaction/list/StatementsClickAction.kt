/*
 * Handles the statements tap by tracking SpendingClickedDownloadStatementsCardsEvent and then
 * emitting StatementsSheetState for the screen's navigation observer.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list

import app.analytics.events.SpendingClickedDownloadStatementsCardsEvent
import app.navigation4.StatementsSheetState

internal class StatementsClickAction(private val viewModel: SpendingTransactionViewModel) : () -> Unit {
    override operator fun invoke() {
        viewModel.analytics.trackEvent(SpendingClickedDownloadStatementsCardsEvent.INSTANCE)
        viewModel.navigationEvents.setValue(StatementsSheetState)
    }
}
