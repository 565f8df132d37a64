/*
 * Starts a statement download using the custom from and to dates held in the current UI state.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.statements

internal class StatementCustomDateDownloadAction(
    private val viewModel: StatementViewModel
) : () -> Unit {
    override fun invoke() {
        val from = viewModel.uiState.value?.customFromDate
        val to = viewModel.uiState.value?.customToDate
        // A null state or null date is passed on as an empty string.
        viewModel.downloadStatement(from.orEmpty(), to.orEmpty())
    }
}
