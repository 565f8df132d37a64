package uk.co.lorrolio.telriro.domain.interactor.tracker

import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.domain.interactor.aggregators.GetCustomerContactEntityInteractor

class GetTrackerDetailsForCustomerChangeInteractor(
    private val aggregator: GetCustomerContactEntityInteractor,
) {
    /**
     * Only the first component of the contact, taken as the customer id, is kept.
     */
    suspend operator fun invoke() = aggregator.getCustomerContact()
        .map { (customerId) -> TrackerDetailsForCustomerChangeEntity(customerId) }
}
