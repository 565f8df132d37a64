/*
 * Passes the settings tap straight through to the view model's onSettingsClicked.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list

internal class SettingsClickedAction(private val viewModel: SpendingTransactionViewModel) : () -> Unit {
    override operator fun invoke() {
        viewModel.onSettingsClicked()
    }
}
