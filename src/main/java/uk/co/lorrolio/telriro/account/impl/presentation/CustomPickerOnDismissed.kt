/*
 * Dismissing the customer picker only calls the view model's resetState.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

class CustomPickerOnDismissed(private val viewModel: AccountViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.resetState()
    }
}
