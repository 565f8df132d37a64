/*
 * Handles the account screen's back action by posting BackNavigation to the view model's event
 * channel.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

class AccountScreenOnBackClicked(private val viewModel: AccountViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.eventChannel.value = BackNavigation
    }
}
