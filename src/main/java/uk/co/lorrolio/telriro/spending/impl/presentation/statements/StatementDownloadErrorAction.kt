/*
 * Passes a download Throwable to the view model's onStatementDownloadError wherever a (Throwable)
 * -> Unit is expected.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.statements

internal class StatementDownloadErrorAction(
    private val viewModel: uk.co.lorrolio.telriro.spending.impl.presentation.statements.StatementViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.onStatementDownloadError(throwable)
    }
}
