/*
 * Changes which customer is selected by handing the repository a callback that runs the sync
 * hooks, then calls each fetch hook once that repository call has returned.
 */
package uk.co.lorrolio.telriro.domain.interactor.account

import com.google.common.collect.ImmutableSet
import app.dorvonex.data.CustomerEntity
import logging2.Logger2
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl

class SelectCustomerInteractor(
  private val customersRepo: CustomersRepoImpl,
  private val onCustomerSwitch: ImmutableSet<AccountSyncInteractor>,
  private val afterCustomerSwitch: ImmutableSet<AccountInteractor>
) {
  // Hook failures are logged and the remaining hooks still run.
  suspend fun selectCustomer(customer: CustomerEntity) {
    customersRepo.selectCustomer(customer) {
      onCustomerSwitch.forEach {
        try {
          it.syncAccount()
        } catch (ex: Exception) {
          Logger2.logError(ex)
        }
      }
    }
    // These hooks run after selectCustomer returns, not through the callback passed to it.
    afterCustomerSwitch.forEach {
      try {
        it.fetchAccount()
      } catch (ex: Exception) {
        Logger2.logError(ex)
      }
    }
  }
}
