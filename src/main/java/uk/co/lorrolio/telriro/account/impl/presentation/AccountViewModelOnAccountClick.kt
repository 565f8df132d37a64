/*
 * Selects a tapped customer through the interactor and tracks the change, showing loading first;
 * failures are logged and passed to handleError.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import app.dorvonex.data.CustomerEntity
import logging.Logger

internal suspend fun AccountViewModel.onAccountClick(customer: CustomerEntity) {
    // Tapping the already selected customer does nothing; with none selected, any tap goes ahead.
    if (state.selectedCustomer?.id != customer.id) {
        setState(state.copy(isLoading = true))

        try {
            accountDetailsInteractor.selectCustomer(customer = customer)

            trackCustomerChanged(customer)
        } catch (throwable: Throwable) {
            Logger.logError("Error when selecting a customer - $customer")
            handleError(throwable)
        }
    }
}
