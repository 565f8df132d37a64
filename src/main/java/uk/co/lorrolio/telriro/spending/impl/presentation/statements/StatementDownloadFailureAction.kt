/*
 * Sends a failed download's Throwable to onStatementDownloadError, the same handler that
 * StatementDownloadErrorAction calls.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.statements

internal class StatementDownloadFailureAction(
    private val viewModel: uk.co.lorrolio.telriro.spending.impl.presentation.statements.StatementViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.onStatementDownloadError(throwable)
    }
}
