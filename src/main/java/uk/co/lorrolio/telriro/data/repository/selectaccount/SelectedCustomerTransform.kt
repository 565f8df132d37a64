package uk.co.lorrolio.telriro.data.repository.selectaccount

import app.dorvonex.data.CustomerEntity
import kotlinx.coroutines.flow.FlowCollector
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull

/**
 * The transformLatest step from a selected customer id to that customer: an empty id (nothing
 * selected yet) or a customer that can't be loaded emits nothing.
 *
 * @param previous the customer emitted before, if any; a different id replaces it.
 */
class SelectedCustomerTransform(
    private val previous: CustomerEntity?,
    private val customersRepository: CustomersRepoImpl,
) : suspend (FlowCollector<CustomerEntity>, String) -> Unit {

    override suspend fun invoke(collector: FlowCollector<CustomerEntity>, customerId: String) {
        if (customerId.isEmpty()) return
        if (previous != null && previous.id == customerId) {
            collector.emit(previous)
            return
        }
        customersRepository.getCustomerFromId(customerId).getOrNull()?.let { collector.emit(it) }
    }
}
