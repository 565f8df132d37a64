/*
 * Opens the customer picker by setting showCustomerPicker on a copy of the current state, then
 * tracks the account-switcher view analytics event.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import app.analytics.events.AccountSwitcherView

class AccountScreenOnSwitchCustomerClick(private val viewModel: AccountViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.state = viewModel.state.copy(showCustomerPicker = true)
        viewModel.analyticsTracker.track(AccountSwitcherView.instance)
    }
}
