/*
 * Counts active terminal returns, those requested or in progress, for the selected customer across
 * all selectable locations, using the size of one returns search.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.interactor

import app.order.model.TerminalReturnsFilter
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.repository.TerminalReturnsRepoImpl
import uk.co.lorrolio.telriro.cardmachineordersreturns.impl.domain.entity.SolviTiaStatus
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.domain.interactor.locations.GetSelectableLocationsInteractor

class TerminalActiveReturnsCountInteractor(
    private val returnsRepo: TerminalReturnsRepoImpl,
    private val customersRepo: CustomersRepoImpl,
    private val locations: GetSelectableLocationsInteractor
) {

    suspend fun fetchAllLocationsId(): Set<String> {
        return locations
            .getLocations()
            .getOrNull()
            ?.map { it.id }
            ?.toSet() ?: setOf()
    }

    suspend operator fun invoke(): Int? {
        val customerId = customersRepo.getSelectedCustomerId()
        // This is an empty set when the locations lookup yields no value, and the search still
        // runs with it.
        val locationIds = fetchAllLocationsId()
        val filter = TerminalReturnsFilter(
            locationIds,
            setOf(
                SolviTiaStatus.REQUESTED,
                SolviTiaStatus.IN_PROGRESS
            ),
            0
        )

        // Unlike the orders count, this search is one suspend call, not a flow. A result with no
        // value or no returns list gives null, which the combined count treats as 0 unless the
        // order count is null too.
        return returnsRepo.getSolviTiaSearchEntity(
            customerId = customerId,
            filter = filter
        ).getOrNull()?.returns?.size
    }
}
