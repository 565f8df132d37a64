/*
 * Handles picking a customer in the switcher: it logs the chosen customer, resets the view-model
 * state, then launches onAccountClickBody with that customer.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import app.dorvonex.data.CustomerEntity
import logging.Logger
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CustomPickerOnAccountClick(private val viewModel: AccountViewModel) : (CustomerEntity) -> Unit {
    override fun invoke(customer: CustomerEntity) {
        Logger.log("New customer selected $customer")

        // The reset runs synchronously before the launch, so the switch body starts after the
        // state has already been reset.
        viewModel.resetState()

        // The account switch runs on the main dispatcher
        viewModel.viewModelScope.launch(viewModel.dispatchers.main) { onAccountClickBody(viewModel, customer) }
    }
}
