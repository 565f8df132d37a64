/*
 * Loads the current customer, then fetches that customer's per-location adoption statuses for one
 * fixed product id.
 */
package uk.co.lorrolio.telriro.queues.impl.domain

import app.constants.Results
import uk.co.lorrolio.telriro.coreentity.extensions.flatMapSuspend as flatMap
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.queues.impl.data.AdoptionTrackingStatusRepoImpl

class RmsLocationAdoptionsInteractor(
  private val repository: AdoptionTrackingStatusRepoImpl,
  private val accountInteractor: CustomerLoader,
) {

  suspend operator fun invoke(): Results<List<RmsLocationStatus>> {
    // flatMap calls the repository only after the customer loads; a failed load is returned as is.
    return accountInteractor.loadCustomers().flatMap { customer ->
      repository.getAdoptionStatus(customer.id, "313a7e29-95da-4838-a2c2-f4bdde8df922")
    }
  }

}
