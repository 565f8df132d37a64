package uk.co.lorrolio.telriro.domain.interactor.tracker

import app.tracking3.TrackerDetails
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.domain.interactor.aggregators.GetCustomerContactEntityInteractor

class GetTrackerDetailsForCustomerChangeInteractor(
    private val aggregator: GetCustomerContactEntityInteractor,
) {
    /**
     * The selected customer, the signed-in contact and the customer's market, as tracking needs them.
     */
    suspend operator fun invoke() = aggregator.getCustomerContact()
        .map { TrackerDetails(it.customerId, it.contactId, it.marketId) }
}
