/*
 * Turns each emitted returns filter into one returns search for the selected customer and emits
 * that search's result downstream, one emission per filter. A filter with no location ids is first
 * widened to every selectable location, and other filters pass through unchanged.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor

import kotlinx.coroutines.flow.FlowCollector
import network.NetworkState
import order.TerminalReturnSearch
import app.order.model.TerminalReturnsFilter

class ObserveTerminalReturnsCollector(
    private val upstream: FlowCollector<NetworkState<TerminalReturnSearch>>,
    private val locationIdsLoader: ObserveTerminalReturnsInteractor
) : FlowCollector<TerminalReturnsFilter> {
    override suspend fun emit(value: TerminalReturnsFilter) {
        val customerId = locationIdsLoader.customersRepo.getSelectedCustomerId()
        // Without explicit locations the search covers every selectable location
        val filter = if (value.locationIds == null) {
            // Statuses and filter counter are kept. If the locations lookup yields no value, the
            // location set here is empty rather than null.
            TerminalReturnsFilter(
                locationIds = locationIdsLoader.fetchAllLocationsId(),
                statuses = value.statuses,
                filterCounter = value.filterCounter
            )
        } else {
            value
        }
        upstream.emit(
            locationIdsLoader
                .orderRepo
                .getSolviTiaSearchEntity(
                    customerId = customerId,
                    filter = filter
                )
        )
    }
}
