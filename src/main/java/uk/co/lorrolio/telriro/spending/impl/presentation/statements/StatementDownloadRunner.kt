/*
 * Runs one statement download for a date range. It records an analytics click, marks the UI state
 * as loading with the chosen dates, and waits for the repository download. It then hands the
 * result to the success or failure action.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.statements

import app.analytics.events.ClickedSpendingDownloadPdf
import app.constants.Results
import uk.co.lorrolio.telriro.coreentity.extensions.fold
import app.statement.StatementContentEntity

internal class StatementDownloadRunner(
    private val viewModel: uk.co.lorrolio.telriro.spending.impl.presentation.statements.StatementViewModel,
    private val fromDate: String,
    private val toDate: String
) {
    suspend fun run() {
        viewModel.eventTracker.trackEvent(ClickedSpendingDownloadPdf(fromDate = fromDate, toDate = toDate))
        // If uiState holds null, the safe call keeps it null, so no loading state or date
        // references are stored.
        viewModel.uiState.value = viewModel.uiState.value?.copy(
            isLoading = true,
            downloadFromDateReference = fromDate,
            downloadToDateReference = toDate
        )
        val result: Results<StatementContentEntity> =
            viewModel.dateRangeProvider.repository.downloadStatement(fromDate = fromDate, toDate = toDate)
        result.fold(
            success = StatementDownloadSuccessAction(viewModel),
            error = StatementDownloadFailureAction(viewModel)
        )
    }
}
