/*
 * Retries the statement download with the date references kept in UI state, then sets
 * BackNavigation on errorEvent.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.statements

import app.navigation4.BackNavigation

internal class StatementErrorTryAgainAction(
    private val viewModel: StatementViewModel
) : () -> Unit {
    override fun invoke() {
        val from = viewModel.uiState.value?.downloadFromDateReference
        val to = viewModel.uiState.value?.downloadToDateReference
        // A null state or null reference becomes an empty string, and the download is requested
        // before the back event is set.
        viewModel.downloadStatement(from.orEmpty(), to.orEmpty())
        viewModel.errorEvent.value = BackNavigation
    }
}
