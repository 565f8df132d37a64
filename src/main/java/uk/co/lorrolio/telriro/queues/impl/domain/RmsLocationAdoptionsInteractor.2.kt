/*
 * Finds which of the customer's locations already have an adoption process and turns the findings
 * into form answers.
 */
package uk.co.lorrolio.telriro.queues.impl.domain

import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.coreentity.extensions.mapSuccessResult
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.queues.impl.data.AdoptionTrackingStatusRepoImpl

class RmsLocationAdoptionsInteractor(private val repository: AdoptionTrackingStatusRepoImpl,
                                     private val accountInteractor: CustomerLoader) {
    /**
     * Runs in sequence: load customers, pass their ids to the repository inside mapSuccessResult,
     * then group the adoptions by locationId so that FormAnswersConverter builds the answers.
     */
    suspend operator fun invoke(): Any = accountInteractor.loadCustomers()
        .mapSuccessResult { customers ->
            repository.getLocationsWithExistingAdoptionProcess(customers.map { it.id })
        }
        .map { adoptions ->
            FormAnswersConverter.fromAdoptions(adoptions.groupBy { it.locationId })
        }
}
